/*
 * Declares two suspend Retrofit endpoints under the document management path. One lists the forms
 * documents of an employee for an employer and tpa. The other fetches a single document by tpa and
 * document id. Both send the same keep-alive, JSON and api-version 22.0 headers, and both convert
 * their response bodies into the same model type.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFormsDocuments
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFormsDocumentsService {

    /**
     * Get list of forms available
     */
    @Headers(value = [
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0"
    ])
    /**
     * Kotlin fills in omitted default arguments at the call site, so both query values still reach
     * the request, here as includeLegacyDocument=true&decrypt=0.
     */
    @GET("ServiceProvider/services/document/management/document/{tpaId}/{employerId}/{employeeId}")
    suspend fun documents(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("employeeId") employeeId: String,
                                  @Query("includeLegacyDocument") includeLegacyDocument: Boolean = true,
                                  @Query("decrypt") decrypt: Int = 0
    ): List<ApiFormsDocuments>

    /**
     * Download a specific forms document
     */
    @Headers(value = [
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0"
    ])
    @GET("ServiceProvider/services/document/management/document/{tpaId}/{documentId}")
    suspend fun downloadForms(@Path("tpaId") tpaId: String,
                              @Path("documentId") documentId: String,
                              @Query("decrypt") decrypt: Int = 0
    ): ApiFormsDocuments

}
