package app.analytics

import java.util.Date

/** The parameters of a pharmacy search: who searches, for what and how far. */
class PharmacySearchRequest(
    @JvmField val specialty: String,
    @JvmField val patientDob: Date?,
    @JvmField val patientGender: String?,
    @JvmField val patientSearch: String?,
    @JvmField val patientSearchRadius: String?
) : BaseEvent(null, null)
