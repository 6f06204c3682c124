/*
 * Declares two Retrofit reads for the participant's HSA funding sources: the external bank
 * accounts and the data partners. Both use the tpaId, employerId and employeeId path triple.
 * getBankAccounts can narrow its list by a dataPartnerId, such as an id from a getDataPartners
 * entry.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartner
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * External bank accounts used for HSA contributions, and the data partners that hold them.
 * Changes go through ParticipantHsaServiceGateway.
 */
interface ParticipantHsaService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun getBankAccounts(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("employeeId") employeeId: String,
                                @Query("dataPartnerId") dataPartnerId: String?,
                                @Query("decrypt") decrypt: Int = 0
    ): List<ApiExternalBankAccount>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Non-null list; no filter is sent besides decrypt, so it returns the partners for the whole
     * participant.
     */
    @GET("ServiceProvider/services/participant/hsa/datapartners/{tpaId}/{employerId}/{employeeId}")
    suspend fun getDataPartners(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("employeeId") employeeId: String,
                                @Query("decrypt") decrypt: Int = 0
    ): List<ApiDataPartner>
}
