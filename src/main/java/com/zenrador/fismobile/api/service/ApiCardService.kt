/*
 * Declares Retrofit GETs for the participant's cards. The list comes first, and each entry's proxy
 * number then picks one card for its details or PIN. Every call sends the same keep-alive and JSON
 * headers, plus a decrypt query that is 0 unless the caller passes another value. A non-2xx reply
 * throws HttpException.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCardDetails
import com.zenrador.fismobile.api.model.ApiCardReissueText
import com.zenrador.fismobile.api.model.ApiCardResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Read-only card endpoints; a card is named by its proxy number.
 */
interface ApiCardService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Path values bind in the order tpaId, employerId, employeeId; Retrofit URL-encodes each one,
     * so an id containing a slash stays a single segment.
     */
    @GET("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}")
    suspend fun cards(@Path("tpaId") tpaId: String,
                      @Path("employerId") employerId: String,
                      @Path("employeeId") employeeId: String,
                      @Query("decrypt") decrypt: Int = 0
    ): List<ApiCardResponse>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Returns a non-null ApiCardDetails, unlike the nullable list, so callers don't null-check the
     * result.
     */
    @GET("ServiceProvider/services/participant/cards/details/{tpaId}/{employerId}/{employeeId}/{proxyNumber}")
    suspend fun details(@Path("tpaId") tpaId: String,
                        @Path("employerId") employerId: String,
                        @Path("employeeId") employeeId: String,
                        @Path("proxyNumber") proxyNumber: String,
                        @Query("decrypt") decrypt: Int = 0
    ): ApiCardDetails

    /**
     * The PIN comes back as a JSON-quoted string.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Declared as String? so the JSON converter reads the quoted value as a plain string; a JSON
     * null gives null.
     */
    @GET("ServiceProvider/services/participant/cards/pin/{tpaId}/{employerId}/{employeeId}/{proxyNumber}")
    suspend fun pin(@Path("tpaId") tpaId: String,
                    @Path("employerId") employerId: String,
                    @Path("employeeId") employeeId: String,
                    @Path("proxyNumber") proxyNumber: String,
                    @Query("decrypt") decrypt: Int = 0
    ): String?

    /**
     * The reissue text belongs to the tpa, not to a card.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Needs only tpaId, so it can be fetched before any employer or employee id is known.
     */
    @GET("ServiceProvider/services/participant/cards/reissuetext/{tpaId}")
    suspend fun cardReissueText(@Path("tpaId") tpaId: String,
                                @Query("decrypt") decrypt: Int = 0
    ): ApiCardReissueText?
}
