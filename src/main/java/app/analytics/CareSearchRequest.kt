package app.analytics

import java.util.Date

/** The parameters of a find care search: the care type, what was picked, who searches and how far. */
class CareSearchRequest(
    @JvmField val careName: String,
    @JvmField val careProcedureId: String?,
    @JvmField val providerId: String?,
    @JvmField val birthDate: Date?,
    @JvmField val gender: String?,
    @JvmField val distance: String?,
    @JvmField val distanceAmount: String?
) : BaseEvent(null, null)
