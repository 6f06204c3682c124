package analytics

import app.analytics.BaseEvent

/**
 * Parameters of a call to a care provider or pharmacy: its rating, distance and position, whether
 * it is a pharmacy or a provider, and the number called.
 */
class AccountActivityRow(
    val rating: Double,
    val distanceKm: Double?,
    val latitude: Double,
    val longitude: Double,
    val type: String,
    val phone: String?
) : BaseEvent(null, null)
