/*
 * Declares gateway calls on a participant's external HSA bank accounts. Each sends the card PAN in
 * UserInfo and the tpaId, employerId and employeeId path triple. Add and edit share one path and
 * differ only in POST versus PUT. Delete adds the account id as a final segment, and validate
 * posts to its own sub-path. Add returns a Call; the others suspend and throw on a failure status.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Adding, changing, deleting and validating the external bank accounts used for HSA
 * contributions, through the gateway.
 */
interface ParticipantHsaServiceGateway {

    /**
     * A Call, so nothing is sent until the caller awaits or enqueues it.
     */
    @POST("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Answers with the account as saved, so callers read server-assigned fields from the result.
     * The Call runs once per instance.
     */
    fun addAccount(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body account: ApiExternalBankAccount
    ): Call<ApiExternalBankAccount>

    /**
     * Sends the full account with PUT on the same path as addAccount, and the changed account
     * comes back.
     */
    @PUT("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun editAccount(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body account: ApiExternalBankAccount
    ): ApiExternalBankAccount

    /**
     * accountId is an Int filled into the last segment, so 42 gives
     * .../bankaccounts/{tpaId}/{employerId}/{employeeId}/42. Nothing comes back.
     */
    @DELETE("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{employeeId}/{accountId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun deleteAccount(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Path(value = "accountId") accountId: Int
    )

    /**
     * Confirms a bank account with the amounts the data partner deposited in it; true when they match.
     */
    @POST("ServiceProvider/services/participant/hsa/bankaccounts/validate/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The Boolean is parsed from the body, so a mismatch gives false rather than an exception. A
     * failure status still throws.
     */
    suspend fun validateAccount(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body externalBankAccountRequest: ApiExternalBankAccountValidationRequest
    ): Boolean
}
