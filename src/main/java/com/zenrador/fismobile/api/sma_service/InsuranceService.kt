/*
 * Declares one suspend GET that lists insurances for a numeric type and a customerId, both sent as
 * query values.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiInsuranceResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Insurance carriers and plans a participant can attach.
 */
interface InsuranceService {

    @GET("mobile/insurances")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun getInsurances(
        @Query("type") type: Int,
        @Query("customerId") customerId: String
    ): ApiInsuranceResponse
}
