/*
 * Declares one gateway PUT that sets the tax form delivery option for one account. It returns a
 * Call, so the caller decides when and how it runs.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Changing the tax form delivery option, through the gateway.
 */
interface HSASyreVoServiceGateway {

    /**
     * A Call, so nothing is sent until the caller awaits or enqueues it.
     */
    @PUT("ServiceProvider/services/documents/HSASyreVo/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * flexAcctId picks the account. deliveryOption is an Int here, unlike the String in
     * HSAStatementsServiceGateway. A Call runs once; clone it to retry.
     */
    fun updateSyreVoDeliveryOption(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query("flexAcctId") flexAcctId: String,
        @Query("deliveryOption") deliveryOption: Int,
        @Query("decrypt") decrypt: Int = 0
    ): Call<Unit>
}
