/*
 * Declares the Retrofit endpoints for reading and changing the beneficiaries of one participant's
 * account, plus the dependents list. Every call uses the tpaId, employerId and employeeId path
 * triple. The reads pick the account by flexAcctKey and an Int beneficiaryType. Add and update
 * send a JSON body. Delete picks one entry by flexAcctId, a String beneficiaryTypeCde and
 * beneficiaryNumber, so the three kinds of call use differently named and typed keys.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependent
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Beneficiaries of an account, and the dependents that can be picked as one.
 */
interface ApiViewBeneficiariesService {

    /**
     * Same endpoint as ApiDependentService.dependent.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The result is nullable, so callers handle null apart from an empty list; decrypt is 0 unless
     * passed.
     */
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}")
    suspend fun dependent(@Path("tpaId") tpaId: String,
                          @Path("employerId") employerId: String,
                          @Path("employeeId") employeeId: String,
                          @Query("decrypt") decrypt: Int = 0
    ): List<ApiDependent>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * beneficiaryType is an Int here, while deleteBeneficiary takes beneficiaryTypeCde as a
     * String, so a caller moving a value between them has to convert it.
     */
    @GET("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{employeeId}")
    suspend fun viewBeneficiaries(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("employeeId") employeeId: String,
                                  @Query("flexAcctKey") flexAcctKey: String,
                                  @Query("beneficiaryType") beneficiaryType: Int,
                                  @Query("decrypt") decrypt: Int = 0
    ): List<ApiViewBeneficiariesResponse>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * POST to the singular beneficiary path with the request as JSON body; it returns Unit, so
     * success yields nothing and an error status throws.
     */
    @POST("ServiceProvider/services/enrollment/beneficiary/{tpaId}/{employerId}/{employeeId}")
    suspend fun addBeneficiary(@Path("tpaId") tpaId: String,
                               @Path("employerId") employerId: String,
                               @Path("employeeId") employeeId: String,
                               @Body request: ApiAddBeneficiaryRequest
    )

    /**
     * Replaces the whole beneficiary list of one account.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * PUT to the plural path that viewBeneficiaries reads from; like addBeneficiary it sends no
     * decrypt value and returns Unit.
     */
    @PUT("ServiceProvider/services/enrollment/beneficiaries/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateBeneficiary(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("employeeId") employeeId: String,
                                  @Body request: ApiViewBeneficiariesRequest
    )

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * DELETE with only query values and no body; beneficiaryNumber is an Int sent in decimal, and
     * unlike the reads no decrypt value is sent.
     */
    @DELETE("ServiceProvider/services/enrollment/beneficiary/{tpaId}/{employerId}/{employeeId}")
    suspend fun deleteBeneficiary(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("employeeId") employeeId: String,
                                  @Query("flexAcctId") flexAcctId: String,
                                  @Query("beneficiaryTypeCde") beneficiaryTypeCde: String,
                                  @Query("beneficiaryNumber") beneficiaryNumber: Int
    )
}
