/*
 * Declares the Retrofit calls behind find-care: lists and name searches of procedures and
 * specialities, cost estimates, and searches of care locations and providers, either near a zip
 * code or page by page. Several calls share one path and differ only in the query parameters they
 * send, so the server tells them apart by which parameters arrive. Every call is a suspend
 * function and must run in a coroutine. Retrofit resolves each path against the configured base
 * URL.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiCareServiceCostEstimate
import com.zenrador.fismobile.api.model.ApiLocation
import com.zenrador.fismobile.api.model.ApiProcedureResponse
import com.zenrador.fismobile.api.model.ApiProvider
import com.zenrador.fismobile.api.model.ApiSpecialityResponse
import com.zenrador.fismobile.api.model.ApiVendorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Find care: procedures and specialities, cost estimates, and paged searches of care locations
 * and providers.
 */
interface QuanoTixService {

    /**
     * Shares its path with searchProcedures, but scopes the list to an account and plan instead of
     * a name. Retrofit leaves a null query value out of the URL, so loadProcedures(5, null)
     * requests mobile/careservices/procedures?accountId=5.
     */
    @GET("mobile/careservices/procedures")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun loadProcedures(
        @Query("accountId") accountId: Int,
        @Query("planId") planId: String?
    ): ApiProcedureResponse

    /**
     * Mirrors loadProcedures for specialities, with the same account and plan parameters and the
     * same dropping of a null planId.
     */
    @GET("mobile/careservices/specialities")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun loadSpecialities(
        @Query("accountId") accountId: Int,
        @Query("planId") planId: String?
    ): ApiSpecialityResponse

    /** Procedures whose names match name, at most count of them. */
    @GET("mobile/careservices/procedures")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun searchProcedures(
        @Query("count") count: Int,
        @Query("name") name: String
    ): ApiProcedureResponse

    /** Specialities whose names match name, at most count of them. */
    @GET("mobile/careservices/specialities")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun searchSpecialities(
        @Query("count") count: Int,
        @Query("name") name: String
    ): ApiSpecialityResponse

    /**
     * Shares the costestimate path with estimateCost; here the estimate is asked for by account
     * and plan, and either id left null is dropped from the query.
     */
    @GET("mobile/careservices/costestimate")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun searchCostEstimate(
        @Query("accountId") accountId: String?,
        @Query("planId") planId: String?
    ): ApiCareServiceCostEstimate

    /** The cost estimate of a procedure around a zip code. */
    @GET("mobile/careservices/costestimate")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun estimateCost(
        @Query("procedureId") procedureId: String?,
        @Query("zip") zip: String
    ): ApiCareServiceCostEstimate

    /** Providers within radius miles of zip, by speciality, primary care code or procedure. */
    @GET("mobile/careservices/providers")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Only the filters passed non-null are sent, so a search by speciality alone sends zip,
     * speciality, radius and count. Radius and count are Int, so they are always present.
     */
    suspend fun searchProvidersNear(
        @Query("zip") zip: String,
        @Query("speciality") speciality: String?,
        @Query("primaryCare") primaryCare: String?,
        @Query("radius") radius: Int,
        @Query("procedure") procedure: String?,
        @Query("count") count: Int
    ): ApiVendorResponse<ApiProvider>?

    @GET("mobile/careservices/locations")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Page-by-page form of the locations search; pageSize and pageNumber are always sent, while a
     * null accountId or serviceId is left out.
     */
    suspend fun searchLocations(
        @Query("accountId") accountId: String?,
        @Query("serviceId") serviceId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): ApiVendorResponse<ApiLocation>?

    /** Locations of a type (such as urgent care) within radius miles of zip, at most count of them. */
    @GET("mobile/careservices/locations")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun searchLocationsNear(
        @Query("locationType") locationType: String,
        @Query("zip") zip: String,
        @Query("radius") radius: Int,
        @Query("count") count: Int
    ): ApiVendorResponse<ApiLocation>?

    @GET("mobile/careservices/providers")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Paged provider search by account, plan and service. Sort is sent only when non-null, and the
     * page arguments go out as decimal text, such as pageSize=20.
     */
    suspend fun searchProviders(
        @Query("accountId") accountId: String?,
        @Query("planId") planId: String?,
        @Query("serviceId") serviceId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("sort") sort: String?,
        @Query("pageSize") pageSize: Int
    ): ApiVendorResponse<ApiProvider>?
}
