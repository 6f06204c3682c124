/*
 * Declares the Retrofit call for pharmacy search. It is a GET of mobile/pharmacies that sends the
 * search text, the result count, the filter type and the radius as query parameters. The response
 * is parsed into a nullable list of ApiPharmacy.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiPharmacy
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Pharmacy search by name or place; radius is in miles.
 */
interface PharmacyService {

    @GET("mobile/pharmacies")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun searchPharmacies(
        @Query("query") query: String,
        @Query("count") count: Int,
        @Query("filterType") filterType: String,
        @Query("radius") radius: Int
    ): List<ApiPharmacy>?
}
