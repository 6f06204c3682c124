/*
 * Wraps ParticipantService calls for the app. Each method turns domain models into their API form
 * before the call and maps the reply back with the to* conversion functions. The two summary calls
 * keep the raw Retrofit Response, so data from the body and from the response headers can be
 * combined into one OpportunitySummaryResponse. Both partner-URL methods send the same request
 * with a fixed source string, and each returns a different URL field from the reply.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.drugs.toApiApiPrescription
import com.zenrador.fismobile.repository.model.drugs.toApiParticipant
import com.zenrador.fismobile.repository.model.drugs.toParticipant
import com.zenrador.fismobile.repository.model.drugs.toPrescription
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import com.zenrador.fismobile.repository.model.quanotix.toApiParticipantInsurance
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toApiPharmacy
import retrofit2.Response

class ParticipantProvider(val service: ParticipantService) {
    /**
     * Passed as the source argument on both partner-URL requests, together with a false flag.
     */
    private val accountSource = "tpa alegeus mobile account summary"
    suspend fun getParticipant(): DrugParticipant {
        return service.getParticipant().toParticipant()
    }

    suspend fun summary(participantId: String, getHsaUrl: Boolean, getFsaUrl: Boolean): OpportunitySummaryResponse<DrugParticipant?>? {
        val response = service.summary(participantId, getHsaUrl, getFsaUrl)
        // If the response has no body, the participant is null, but the header-derived opportunity
        // data is still built. A missing X-ParticipantId header becomes an empty string.
        return OpportunitySummaryResponse(
            response.body()?.toParticipant(),
            opportunityFromHeaders(response),
            response.raw().headers["X-ParticipantId"] ?: "")
    }

    suspend fun summaryInSession(participantId: String, includeUrl: Boolean): OpportunitySummaryResponse<String?>? {
        val response = service.summaryInSession(participantId, includeUrl)
        return OpportunitySummaryResponse(
            response.body(),
            opportunityFromHeaders(response),
            response.raw().headers["X-ParticipantId"] ?: "")
    }

    suspend fun addPrescription(prescription: Prescription): Prescription {
        return service.addPrescription(prescription.toApiApiPrescription()).toPrescription()
    }

    suspend fun updatePrescription(id: String, prescription: Prescription): Prescription {
        return service.updatePrescription(id, prescription.toApiApiPrescription()).toPrescription()
    }

    suspend fun setInsurance(insurance: ParticipantInsurance): DrugParticipant {
        return service.setInsurance(insurance.toApiParticipantInsurance()).toParticipant()
    }

    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant {
        return service.updateParticipant(participant.toApiParticipant()).toParticipant()
    }
    suspend fun setPharmacy(pharmacy: Pharmacy): DrugParticipant {
        return service.setPharmacy(pharmacy.toApiPharmacy()).toParticipant()
    }

    suspend fun getInnovativePartnerUrl(participantId: String): String? {
        // Returns null when the response has no body, and otherwise returns the FSA store URL
        // field.
        return service.getInnovativePartnerUrl(participantId, accountSource, false).body()?.getFsaStoreUrl
    }

    suspend fun getHSAInnovativePartnerUrl(participantId: String): String? {
        // Sends the same request as getInnovativePartnerUrl but reads the HSA store URL field
        // instead.
        return service.getInnovativePartnerUrl(participantId, accountSource, false).body()?.getHsaStoreUrl
    }

    /**
     * Missing X-Score or X-OpportunityCount headers default to 0. A header value that is not a
     * whole number makes toInt throw, so the whole summary call fails.
     */
    private fun opportunityFromHeaders(response: Response<*>) = OpportunitySummary(
        score = response.raw().headers["X-Score"]?.toInt() ?: 0,
        opportunityCount = response.raw().headers["X-OpportunityCount"]?.toInt() ?: 0,
        tpaAAID = response.raw().headers["X-TpaAaid"].toString(),
        utmSource = response.raw().headers["X-TpaUtmSource"].toString()
    )

}
