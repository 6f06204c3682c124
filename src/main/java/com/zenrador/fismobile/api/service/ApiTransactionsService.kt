/*
 * Declares the Retrofit endpoints for one participant's card transactions: the transaction list,
 * scheduled recurring payments, the claim lines and extra details of one transaction, and setting
 * a transaction's adjudication status. Every call names the participant by the tpaId, employerId
 * and employeeId path values. Retrofit URL-encodes these into the path. Every call also adds a
 * decrypt query value, which is 0 unless the caller passes another. The per-transaction calls pick
 * one entry by transactionId. Additional info and adjudication also pass its seqNumber and
 * settlementDate.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFutureRecurringPayment
import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.model.ApiTransactionAdditionalInfo
import com.zenrador.fismobile.api.model.ApiTransactionDetailsEx
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Card transactions, their claim lines and extra details, and scheduled bill payments.
 */
interface ApiTransactionsService {

    /**
     * These two headers are repeated on every method here. The functions are suspend, so Retrofit
     * runs the request and throws an HttpException on a non-2xx reply instead of returning.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The list is declared nullable, so callers must handle null as well as an empty list.
     */
    @GET("ServiceProvider/services/participant/transactions/{tpaId}/{employerId}/{employeeId}")
    suspend fun transactions(@Path("tpaId") tpaId: String,
                             @Path("employerId") employerId: String,
                             @Path("employeeId") employeeId: String,
                             @Query("decrypt") decrypt: Int = 0
    ): List<ApiTransaction>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Uses the same participant triple and decrypt default as transactions; this call takes no
     * transaction id, only the participant.
     */
    @GET("ServiceProvider/services/participant/transactions/futurerecurringpayments/{tpaId}/{employerId}/{employeeId}")
    suspend fun futureRecurringPayments(@Path("tpaId") tpaId: String,
                                        @Path("employerId") employerId: String,
                                        @Path("employeeId") employeeId: String,
                                        @Query("decrypt") decrypt: Int = 0
    ): List<ApiFutureRecurringPayment>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * transactionId is a query value, so the request ends in ?transactionId=...&decrypt=0 after
     * the participant path; the result is nullable like the list.
     */
    @GET("ServiceProvider/services/participant/transactions/fxclaimlines/{tpaId}/{employerId}/{employeeId}")
    suspend fun fxClaimLines(@Path("tpaId") tpaId: String,
                             @Path("employerId") employerId: String,
                             @Path("employeeId") employeeId: String,
                             @Query("transactionId") transactionId: String,
                             @Query("decrypt") decrypt: Int = 0
    ): List<ApiTransactionDetailsEx>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Unlike the list calls, the result is non-null. seqNumber is a Long sent in decimal, and
     * settlementDate is passed on as given text, so this code checks no date format.
     */
    @GET("ServiceProvider/services/participant/transactions/additionalinfo/{tpaId}/{employerId}/{employeeId}")
    suspend fun transactionAdditionalInfo(@Path("tpaId") tpaId: String,
                                          @Path("employerId") employerId: String,
                                          @Path("employeeId") employeeId: String,
                                          @Query("seqNumber") seqNumber: Long,
                                          @Query("settlementDate") settlementDate: String,
                                          @Query("transactionId") transactionId: String,
                                          @Query("decrypt") decrypt: Int = 0
    ): ApiTransactionAdditionalInfo

    /**
     * Sets the adjudication status of one card transaction (e.g. "ineligible").
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Every argument is a path or query value and no body is declared. The function returns Unit,
     * so a 2xx reply gives the caller nothing and a failure surfaces only as an exception.
     */
    @POST("ServiceProvider/services/participant/transactions/adjudicatecard/{tpaId}/{employerId}/{employeeId}")
    suspend fun adjudicatecardDetails(@Path("tpaId") tpaId: String,
                                      @Path("employerId") employerId: String,
                                      @Path("employeeId") employeeId: String,
                                      @Query("settlementDate") settlementDate: String,
                                      @Query("transactionId") transactionId: String,
                                      @Query("seqNumber") seqNumber: Long,
                                      @Query("status") status: String,
                                      @Query("reasonCode") reasonCode: Int,
                                      @Query("decrypt") decrypt: Int = 0
    )
}
