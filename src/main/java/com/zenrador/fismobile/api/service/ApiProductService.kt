/*
 * Declares one suspend Retrofit lookup of a product item by product code for a tpa, employer and
 * participant. It returns the response body converted to a String and sends decrypt=0 by default.
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiProductService {

    /**
     * Look up a product item by its product code.
     */
    @GET("ServiceProvider/services/product/item/lookup/{tpaId}/{employerId}/{participantId}/{productCode}")
    suspend fun lookup(@Path("tpaId") tpaId: String,
                       @Path("employerId") employerId: String,
                       @Path("participantId") participantId: String,
                       @Path("productCode") productCode: String,
                       @Query("decrypt") decrypt: Int = 0
    ): String

}
