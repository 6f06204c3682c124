/*
 * Declares the Retrofit reads for HSA tax forms, matching the shape of the statement reads. It
 * covers a form list, one form's PDF, the reassociated accounts, their form list and PDF, and the
 * delivery option as an Int code. All calls use the tpaId, employerId and employeeId path triple.
 * The list calls pick the account by flexAcctId, while the PDF calls pick a form by taxFormId and
 * documentId instead. taxFormId is a path segment in viewDocument but a query value in
 * reAssociatedViewDocument, so the two URLs differ in shape.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HSA tax forms: the list and the PDF of each, the same for reassociated (earlier) accounts, and
 * the delivery option. Changing the delivery option goes through HSASyreVoServiceGateway.
 */
interface HSASyreVoService {

    /**
     * These two headers repeat on every method; being suspend, each call throws an HttpException
     * on a non-2xx reply.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Non-null list of TaxFormInfo; no pageNumber is sent, unlike the statement list.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/{tpaId}/{employerId}/{employeeId}")
    suspend fun syreVoPDFList(@Path("tpaId") tpaId: String,
                              @Path("employerId") employerId: String,
                              @Path("employeeId") employeeId: String,
                              @Query("flexAcctId") flexAcctId: String,
                              @Query("decrypt") decrypt: Int = 0
    ): List<TaxFormInfoData.TaxFormInfo>

    /**
     * The PDF as a JSON array of byte values.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * For taxFormId 7 the path ends in /{employeeId}/7 and documentId follows as a query value;
     * flexAcctId is not sent here.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/document/{tpaId}/{employerId}/{employeeId}/{taxFormId}")
    suspend fun viewDocument(@Path("tpaId") tpaId: String,
                             @Path("employerId") employerId: String,
                             @Path("employeeId") employeeId: String,
                             @Path("taxFormId") taxFormId: Int,
                             @Query("documentId") documentId: String,
                             @Query("decrypt") decrypt: Int = 0
    ): ByteArray

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Returns the same ReAssociatedAccountsInfo type as the statements account list, but from the
     * HSASyreVo path.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/reassociated/accounts/{tpaId}/{employerId}/{employeeId}")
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
     * Returns ReAssociatedTaxFormInfo rather than the TaxFormInfo of syreVoPDFList; flexAcctId
     * names the current account and the four reassoc ids name the earlier one.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/reassociated/{tpaId}/{employerId}/{employeeId}")
    suspend fun reAssociatedSyreVoPDFList(@Path("tpaId") tpaId: String,
                                          @Path("employerId") employerId: String,
                                          @Path("employeeId") employeeId: String,
                                          @Query("flexAcctId") flexAcctId: String,
                                          @Query("reassocTpaId") reassocTpaId: String,
                                          @Query("reassocEmprId") reassocEmprId: String,
                                          @Query("reassocParticipantId") reassocParticipantId: String,
                                          @Query("reassocFlexAcctId") reassocFlexAcctId: String,
                                          @Query("decrypt") decrypt: Int = 0
    ): List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>

    /**
     * The PDF as a JSON array of byte values. taxFormId comes last, so it is a query value: Retrofit
     * allows no @Path after a @Query.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Sends no flexAcctId and no reassoc ids: among its arguments, only reAssociatedId names the
     * earlier account, beside documentId, the date range and documentType. The dates are passed on
     * as given text.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/reassociated/document/{tpaId}/{employerId}/{employeeId}")
    suspend fun reAssociatedViewDocument(@Path("tpaId") tpaId: String,
                                         @Path("employerId") employerId: String,
                                         @Path("employeeId") employeeId: String,
                                         @Query("documentId") documentId: String,
                                         @Query("fromDate") fromDate: String,
                                         @Query("toDate") toDate: String,
                                         @Query("documentType") documentType: String,
                                         @Query("reAssociatedId") reAssociatedId: String,
                                         @Query("taxFormId") taxFormId: Int,
                                         @Query("decrypt") decrypt: Int = 0
    ): ByteArray

    /**
     * The delivery method code (see TaxFormType.fromInt), as plain text.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Declared Int, unlike the String of HSAStatementsService.statementsDeliveryOption, so the
     * reply body must convert to a number or the call fails.
     */
    @GET("ServiceProvider/services/documents/HSASyreVo/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun syreVoDeliveryOption(@Path("tpaId") tpaId: String,
                                     @Path("employerId") employerId: String,
                                     @Path("employeeId") employeeId: String,
                                     @Query("flexAcctId") flexAcctId: String,
                                     @Query("decrypt") decrypt: Int = 0
    ): Int
}
