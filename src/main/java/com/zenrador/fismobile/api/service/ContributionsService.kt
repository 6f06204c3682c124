/*
 * Declares two Retrofit reads: a Call for one account's contribution list and a suspend call for
 * the allowed date bounds. The list is addressed by the participant path triple plus a Long
 * flexaccountkey, while the bounds need only tpaId.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccountDateBounds
import com.zenrador.fismobile.api.model.ApiContribution
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HSA contributions of an account and the dates contributions may take. New ones go through
 * ContributionsServiceGateway.
 */
interface ContributionsService {

    /**
     * A Call, so nothing is sent until the caller awaits or enqueues it.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * flexKey is sent under the lower-case name flexaccountkey; a Retrofit Call runs only once, so
     * a retry needs clone().
     */
    @GET("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{employeeId}")
    fun contributions(@Path("tpaId") tpaId: String,
                      @Path("employerId") employerId: String,
                      @Path("employeeId") employeeId: String,
                      @Query("flexaccountkey") flexKey: Long,
                      @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiContribution>>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Only tpaId and decrypt are sent, so the bounds returned cannot vary by employer or employee.
     */
    @GET("ServiceProvider/services/participant/hsa/contributions/datebounds/{tpaId}")
    suspend fun getDateBounds(@Path("tpaId") tpaId: String,
                              @Query("decrypt") decrypt: Int = 0
    ): ApiAccountDateBounds
}
