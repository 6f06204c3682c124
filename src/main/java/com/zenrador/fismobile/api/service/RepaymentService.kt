/*
 * Declares suspend Retrofit calls for repaying ineligible charges. Each is keyed by the same
 * tpaId, employerId and employeeId path triple and a decrypt query that defaults to 0. The read
 * calls give the balance alert, bank accounts and history. The text calls need the chosen account
 * and amount first. The repayment is then sent either as one amount with submit or as a list of
 * transactions with repay. Because these are suspend functions returning plain types, a failure
 * status throws an HttpException instead of returning, so callers must catch it.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiBalanceAlert
import com.zenrador.fismobile.api.model.ApiBankAccount
import com.zenrador.fismobile.api.model.ApiRepaymentHistory
import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransactionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Repayment of ineligible card charges: the balance due, the bank accounts and history, the texts
 * shown on the way, and the repayment itself (by amount or by transactions). The texts come back
 * as JSON-quoted strings.
 */
interface RepaymentService {

    /**
     * Connection keep-alive and a JSON Content-Type are fixed for each method by these
     * annotations, so they are sent even on GETs that carry no body.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The path ids are declared nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException before any request goes out, so callers must still supply all
     * three.
     */
    @GET("ServiceProvider/services/repayment/balancealert/{tpaId}/{employerId}/{employeeId}")
    suspend fun balanceAlertText(@Path("tpaId") tpaId: String?,
                                 @Path("employerId") employerId: String?,
                                 @Path("employeeId") employeeId: String?,
                                 @Query("decrypt") decrypt: Int = 0
    ): ApiBalanceAlert

    /**
     * Declared non-null, unlike repaymentHistory below, so callers check the list for emptiness
     * rather than for null.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/repayment/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun bankAccounts(@Path("tpaId") tpaId: String?,
                             @Path("employerId") employerId: String?,
                             @Path("employeeId") employeeId: String?,
                             @Query("decrypt") decrypt: Int = 0
    ): List<ApiBankAccount>

    /**
     * Declared nullable, so a null body comes back as null instead of throwing. Callers must
     * handle both null and an empty list.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/repayment/history/{tpaId}/{employerId}/{employeeId}")
    suspend fun repaymentHistory(@Path("tpaId") tpaId: String?,
                                 @Path("employerId") employerId: String?,
                                 @Path("employeeId") employeeId: String?,
                                 @Query("decrypt") decrypt: Int = 0
    ): List<ApiRepaymentHistory>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Nullable, like repaymentHistory. The text comes back in whatever form the converter decodes
     * from the JSON string.
     */
    @GET("ServiceProvider/services/repayment/avoidoverpaymenttext/{tpaId}/{employerId}/{employeeId}")
    suspend fun avoidOverpaymentText(@Path("tpaId") tpaId: String,
                                     @Path("employerId") employerId: String,
                                     @Path("employeeId") employeeId: String,
                                     @Query("decrypt") decrypt: Int = 0
    ): String?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The account name and amount go in the query, so the text matches the chosen account and sum.
     * A Double is sent through its toString, so 25.5 goes out as 25.5, not 25.50.
     */
    @GET("ServiceProvider/services/repayment/authtext/{tpaId}/{employerId}/{employeeId}")
    suspend fun authText(@Path("tpaId") tpaId: String,
                         @Path("employerId") employerId: String,
                         @Path("employeeId") employeeId: String,
                         @Query("bankAccountName") bankAccountName: String,
                         @Query("amount") amount: Double,
                         @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * Takes only the amount, not the account, and its result is declared non-null.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/repayment/confirmationtext/{tpaId}/{employerId}/{employeeId}")
    suspend fun confirmationText(@Path("tpaId") tpaId: String,
                                 @Path("employerId") employerId: String,
                                 @Path("employeeId") employeeId: String,
                                 @Query("amount") amount: Double,
                                 @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * Repays an amount from one bank account.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * No response value is read. A normal return means a success status, and any failure status
     * throws.
     */
    @POST("ServiceProvider/services/repayment/submit/{tpaId}/{employerId}/{employeeId}")
    suspend fun submit(@Path("tpaId") tpaId: String,
                       @Path("employerId") employerId: String,
                       @Path("employeeId") employeeId: String,
                       @Body repaymentRequest: ApiRepaymentRequest,
                       @Query("decrypt") decrypt: Int = 0
    )

    /**
     * Repays the chosen transactions.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Sends all chosen transactions as one JSON array in a single request. Like submit, it returns
     * nothing and throws on a failure status.
     */
    @POST("ServiceProvider/services/repayment/repay/{tpaId}/{employerId}/{employeeId}")
    suspend fun repay(@Path("tpaId") tpaId: String,
                      @Path("employerId") employerId: String,
                      @Path("employeeId") employeeId: String,
                      @Body repaymentTransactions: List<ApiRepaymentTransactionRequest>,
                      @Query("decrypt") decrypt: Int = 0
    )
}
