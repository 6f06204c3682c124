/*
 * Declares one suspend GET with no parameters that runs the funding calculator for the signed-in
 * participant. The result is nullable, so a null body returns null.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiGalriDexCostEstimates
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Funding calculator: the signed-in participant's estimated health costs.
 */
interface GalriDexService {

    @GET("longtermsavings/calculator/execute")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun galriDexData(): ApiGalriDexCostEstimates?
}
