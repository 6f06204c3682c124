/*
 * Declares one GET that returns the FAQ entries for a tpa and employer pair.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFaqResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The employer's frequently asked questions.
 */
interface ApiFaqService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Retrofit refuses a null path value, so callers must pass both ids even though the types are
     * nullable.
     */
    @GET("ServiceProvider/services/employer/faq/{tpaId}/{employerId}")
    suspend fun faq(@Path("tpaId") tpaId: String?,
                    @Path("employerId") employerId: String?,
                    @Query("decrypt") decrypt: Int = 0
    ): List<ApiFaqResponse>?
}
