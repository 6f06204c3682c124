package com.zenrador.fismobile.api.service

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
    @GET("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{employeeId}")
    suspend fun statementsDeliveryOption(@Path("tpaId") tpaId: String,
                                         @Path("employerId") employerId: String,
                                         @Path("employeeId") employeeId: String,
                                         @Query("flexAcctId") flexAcctId: String,
                                         @Query("decrypt") decrypt: Int = 0
    ): String
}
