/*
 * Declares the Retrofit reads for HSA statements: the delivery option, a page of the statement
 * list, one statement's PDF, and the same list and PDF for reassociated accounts. Every call names
 * the participant by the tpaId, employerId and employeeId path triple and the account by
 * flexAcctId. The reassociated calls add either the four reassoc ids or the statement's dates,
 * number and options. The list calls return ReAssociatedStatementsInfo in both cases. The document
 * calls take statementHistKey as a path segment and return the whole PDF at once.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HSA statements. Changing the delivery option goes through HSAStatementsServiceGateway.
 */
interface HSAStatementsService {

    /**
     * The delivery option comes back as a JSON-quoted string (e.g. "EMAIL").
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * flexAcctId is a String query value; the result is a single non-null String rather than a
     * list.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun statementsDeliveryOption(@Path("tpaId") tpaId: String,
                                         @Path("employerId") employerId: String,
                                         @Path("employeeId") employeeId: String,
                                         @Query("flexAcctId") flexAcctId: String,
                                         @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * One page of the statements of an account.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * pageNumber is an Int query value that picks one page; reAssociatedStatementsList takes no
     * page number but returns the same ReAssociatedStatementsInfo type, so a caller can treat both
     * results alike.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{employeeId}")
    suspend fun statementsList(@Path("tpaId") tpaId: String,
                               @Path("employerId") employerId: String,
                               @Path("employeeId") employeeId: String,
                               @Query("flexAcctId") flexAcctId: String,
                               @Query("pageNumber") pageNumber: Int,
                               @Query("decrypt") decrypt: Int = 0
    ): List<StatementsInfoData.ReAssociatedStatementsInfo>

    /**
     * The PDF of one statement as a JSON array of byte values.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * statementHistKey is an Int path segment, so for 42 the path ends in /{employeeId}/42
     * followed by ?flexAcctId=...&decrypt=0; the whole PDF is held in memory as one ByteArray.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/document/{tpaId}/{employerId}/{employeeId}/{statementHistKey}")
    suspend fun viewStatement(@Path("tpaId") tpaId: String,
                              @Path("employerId") employerId: String,
                              @Path("employeeId") employeeId: String,
                              @Path("statementHistKey") statementHistKey: Int,
                              @Query("flexAcctId") flexAcctId: String,
                              @Query("decrypt") decrypt: Int = 0
    ): ByteArray

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Lists the earlier accounts linked to flexAcctId; HSASyreVoService.reAssociatedAccountList
     * returns the same ReAssociatedAccountsInfo type under its own path.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassociated/accounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun reAssociatedAccountList(@Path("tpaId") tpaId: String,
                                        @Path("employerId") employerId: String,
                                        @Path("employeeId") employeeId: String,
                                        @Query("flexAcctId") flexAcctId: String,
                                        @Query("decrypt") decrypt: Int = 0
    ): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Takes no pageNumber, unlike statementsList; the current account goes in flexAcctId, and the
     * four reassoc ids name the earlier one.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassociated/{tpaId}/{employerId}/{employeeId}")
    suspend fun reAssociatedStatementsList(@Path("tpaId") tpaId: String,
                                           @Path("employerId") employerId: String,
                                           @Path("employeeId") employeeId: String,
                                           @Query("flexAcctId") flexAcctId: String,
                                           @Query("reassocTpaId") reassocTpaId: String,
                                           @Query("reassocEmprId") reassocEmprId: String,
                                           @Query("reassocParticipantId") reassocParticipantId: String,
                                           @Query("reassocFlexAcctId") reassocFlexAcctId: String,
                                           @Query("decrypt") decrypt: Int = 0
    ): List<StatementsInfoData.ReAssociatedStatementsInfo>

    /**
     * The PDF of one statement of a reassociated account as a JSON array of byte values.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Besides the path key, this sends the date range, account number, year and statementOptions
     * as query values. fromDate, toDate and statementYear are passed on as given text, so this
     * code fixes no format.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassociated/document/{tpaId}/{employerId}/{employeeId}/{statementHistKey}")
    suspend fun reAssociatedViewStatement(@Path("tpaId") tpaId: String,
                                          @Path("employerId") employerId: String,
                                          @Path("employeeId") employeeId: String,
                                          @Path("statementHistKey") statementHistKey: Int,
                                          @Query("flexAcctId") flexAcctId: String,
                                          @Query("fromDate") fromDate: String,
                                          @Query("toDate") toDate: String,
                                          @Query("accountNumber") accountNumber: String,
                                          @Query("statementYear") statementYear: String,
                                          @Query("statementOptions") statementOptions: Int,
                                          @Query("decrypt") decrypt: Int = 0
    ): ByteArray
}
