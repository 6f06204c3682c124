/*
 * Declares two suspend calls. One finds drugs by a text query. The other fetches prices for one
 * drug by its id near a location.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiDrug
import com.zenrador.fismobile.api.model.ApiDrugPricingResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Drug search and drug prices at pharmacies near a place.
 */
interface DrugsService {

    @GET("mobile/drugs")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Retrofit URL-encodes the query text, so spaces and symbols can be passed as typed.
     */
    suspend fun searchDrugs(@Query("query") query: String): List<ApiDrug>

    /**
     * location is a zip code or "latitude,longitude"; radius is in miles. The first result holds
     * the usual prices and the second, when present, the lowest ones.
     */
    @GET("mobile/drugs/{drugId}/prices")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * All five values are required and non-null. For example, radius 10 covers pharmacies within
     * 10 miles. The result is nullable, so a null body returns null rather than throwing.
     */
    suspend fun searchDrugPrices(
        @Path(value = "drugId") drugId: String,
        @Query("location") location: String,
        @Query("quantity") quantity: Int,
        @Query("daysSupply") daysSupply: Int,
        @Query("radius") radius: Int
    ): List<ApiDrugPricingResponse>?
}
