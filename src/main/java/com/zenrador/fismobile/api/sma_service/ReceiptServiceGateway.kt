/*
 * Declares the Retrofit uploads of receipt data to the gateway's participant receipt endpoints.
 * Each call posts an ApiReceiptParams body as JSON to a path ending in three segments filled from
 * the @Path arguments, and sends the UserInfo header from its own argument. Query parameters name
 * the transaction, expense or comment the receipt belongs to. None of the calls returns a value,
 * so success only means the call finished without an exception.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiReceiptParams
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Receipt uploads, through the gateway: for a card transaction (pos), for a member expense, and
 * a receipt submitted with a comment only.
 */
interface ReceiptServiceGateway {

    /**
     * The parameter names are the ones the provider passes by name; they carry the PAN, the
     * three ids, the receipt, the transaction id, its settlement date (yyyyMMdd) and its
     * sequence number.
     */
    @POST("ServiceProvider/services/participant/receipts/pos/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun pos(
        @Header("UserInfo") accountId: String?,
        @Path(value = "tpaId") planId: String?,
        @Path(value = "employerId") receiptId: String?,
        @Path(value = "employeeId") claimId: String?,
        @Body receipt: ApiReceiptParams?,
        @Query("transactionId") vendor: String?,
        @Query("settlementDate") category: String?,
        @Query("seqNumber") dateOfService: String?
    )

    /**
     * Attaches the receipt to a member expense. expenseKey and originCde are sent as their decimal
     * text, and the three path arguments replace the matching placeholders in the path.
     */
    @POST("ServiceProvider/services/participant/receipts/expense/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun expense(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body receipt: ApiReceiptParams?,
        @Query("expenseKey") expenseKey: Long,
        @Query("originCde") originCde: Int
    )

    /**
     * Takes the body first, unlike the other two. Retrofit binds arguments by annotation, not by
     * position, so this order does not change the request.
     */
    @POST("ServiceProvider/services/participant/receipts/submitted/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun submitted(
        @Body receipt: ApiReceiptParams?,
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query("comment") comment: String
    )
}
