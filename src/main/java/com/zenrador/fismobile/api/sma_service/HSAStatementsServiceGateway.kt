/*
 * Declares one suspend gateway PUT that sets how HSA statements are delivered for one account,
 * with the card PAN in UserInfo.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Changing the HSA statements delivery option, through the gateway.
 */
interface HSAStatementsServiceGateway {

    @PUT("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Shares its method name with HSASyreVoServiceGateway, but the path is HSAStatements and
     * deliveryOption is a String, not an Int.
     */
    suspend fun updateSyreVoDeliveryOption(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query("flexAcctId") flexAcctId: String,
        @Query("deliveryOption") deliveryOption: String,
        @Query("decrypt") decrypt: Int = 0
    )
}
