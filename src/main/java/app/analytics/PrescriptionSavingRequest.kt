package app.analytics

/** The parameters of a call to a pharmacy from the prescription savings screen. */
class PrescriptionSavingRequest(
    @JvmField val drugId: String?,
    @JvmField val savings: Double?,
    @JvmField val pharmacyLongitude: Double?,
    @JvmField val pharmacyLatitude: Double?,
    @JvmField val phone: String?
) : BaseEvent(null, null)
