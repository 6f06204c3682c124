/*
 * Declares suspend Retrofit calls on the mobile participant paths. Most use the current path for
 * the signed-in participant, while summary, summaryInSession and getInnovativePartnerUrl take a
 * participantId. Calls that change the profile return the updated ApiParticipant, so callers can
 * replace their copy with the answer. The three that return Response do not throw on a failure
 * status, which lets callers read headers and codes themselves.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiInnovatiovePartnerModel
import com.zenrador.fismobile.api.model.ApiParticipant
import com.zenrador.fismobile.api.model.ApiParticipantInsurance
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.api.model.ApiPrescription
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The participant's health profile (prescriptions, pharmacy, insurance, tracking) and the
 * participant summary, whose opportunity score and count come in X- response headers.
 */
interface ParticipantService {

    /**
     * Takes no id; the participant is found from the current path.
     */
    @GET("mobile/participants/current")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun getParticipant(): ApiParticipant

    /**
     * Headers read: X-ParticipantId, X-Score, X-OpportunityCount, X-TpaAaid, X-TpaUtmSource.
     */
    @GET("mobile/participants/{participantId}/summary")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Wrapped in Response so the X- headers can be read from headers() along with the body. Each
     * flag is sent as true or false in the query.
     */
    suspend fun summary(
        @Path(value = "participantId") participantId: String,
        @Query("getHsaUrl") getHsaUrl: Boolean,
        @Query("getFsaUrl") getFsaUrl: Boolean
    ): Response<ApiParticipant>

    /**
     * The same summary for a session already open, with the body left as raw text.
     */
    @GET("mobile/participants/{participantId}/summary/session")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Response<String> leaves any parsing to the caller. There is a single includeUrl flag here,
     * where summary has two.
     */
    suspend fun summaryInSession(
        @Path(value = "participantId") participantId: String,
        @Query("includeUrl") includeUrl: Boolean
    ): Response<String>

    /**
     * A PUT with the whole participant; the stored version comes back.
     */
    @PUT("mobile/participants/current")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun updateParticipant(@Body participant: ApiParticipant): ApiParticipant

    /**
     * The created prescription comes back with whatever the server filled in.
     */
    @POST("mobile/participants/current/prescriptions")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun addPrescription(@Body prescription: ApiPrescription): ApiPrescription

    /**
     * The id goes in the path and the new values in the body; the saved prescription comes back.
     */
    @PUT("mobile/participants/current/prescriptions/{prescriptionId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun updatePrescription(
        @Path(value = "prescriptionId") prescriptionId: String,
        @Body prescription: ApiPrescription
    ): ApiPrescription

    /**
     * No body comes back, so a normal return is the only success signal.
     */
    @DELETE("mobile/participants/current/prescriptions/{prescriptionId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun deletePrescription(@Path(value = "prescriptionId") prescriptionId: String)

    /**
     * Answers with the whole participant rather than the insurance alone.
     */
    @PUT("mobile/participants/current/insurance")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun setInsurance(@Body insurance: ApiParticipantInsurance): ApiParticipant

    /**
     * Like setInsurance, this answers with the whole participant.
     */
    @PUT("mobile/participants/current/pharmacy")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun setPharmacy(@Body pharmacy: ApiPharmacy): ApiParticipant

    /**
     * The FSA and HSA store links for the participant; source names the page asking.
     */
    @GET("mobile/participants/{participantId}/innovativepartner")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Response keeps the status code and headers available. inSession is sent as true or false in
     * the query.
     */
    suspend fun getInnovativePartnerUrl(
        @Path(value = "participantId") participantId: String,
        @Query("source") source: String,
        @Query("inSession") inSession: Boolean
    ): Response<ApiInnovatiovePartnerModel>
}
