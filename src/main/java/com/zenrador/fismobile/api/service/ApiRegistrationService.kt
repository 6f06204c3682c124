/*
 * Declares the Retrofit endpoints used during registration. They validate credentials, read tpa
 * admin options, search employers and employees, read a user's registration info, create a user,
 * and send and check codes by SMS or email. Most are suspend functions, but both employee searches
 * return a Call that the caller must execute or enqueue. Several calls pin an api-version header,
 * and every send and validate code call uses a path with a leading slash.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAdminOptionsResponse
import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiCreateUserResponse
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.api.model.ApiEmployerResponse
import com.zenrador.fismobile.api.model.ApiRegUserInfo
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeRequest
import com.zenrador.fismobile.api.model.ApiRegistrationSendCodeResponse
import com.zenrador.fismobile.api.model.ApiRegistrationValidationRequest
import com.zenrador.fismobile.api.model.ApiRegistrationValidationResponse
import com.zenrador.fismobile.api.model.ApiSearchEmployeeParams
import com.zenrador.fismobile.api.model.ApiSearchEmployeeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiRegistrationService {

    /**
     * FormUrlEncoded sends the two fields as a urlencoded body, matching the Content-Type header.
     * The source header is sent with the value mobile, and the response body is converted to a
     * Boolean.
     */
    @FormUrlEncoded
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/x-www-form-urlencoded",
        "source: mobile"
    )
    @POST("ServiceProvider/registration/validateuser")
    suspend fun validateUser(
        @Field("wrap_name") wrapName: String,
        @Field("wrap_password") wrapPassword: String
    ): Boolean


    @GET("ServiceProvider/registration/adminoptions/{tpaId}")
    @Headers(
        "Connection: keep-alive",
        "api-version: 9.0"
    )
    suspend fun adminOptions(@Path("tpaId") tpaId: String, @Query("decrypt") decrypt: Int = 0): ApiAdminOptionsResponse

    /**
     * Search the employers of a tpa, optionally filtered by a search text.
     */
    @GET("ServiceProvider/registration/employers/{tpaId}")
    @Headers("Connection: keep-alive")
    suspend fun employers(@Path("tpaId") tpaId: String,
                          @Query("searchText") searchText: String = "",
                          @Query("maxRows") maxRows: Int = 15000,
                          @Query("decrypt") decrypt: Int = 0
    ): List<ApiEmployerResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike relative paths such as registration/employers above.
     */
    @GET("/ServiceProvider/registration/employeeidnotes/{tpaId}/{employerId}")
    @Headers("Connection: keep-alive")
    suspend fun employeeNotes(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String
    ): ApiEmployerNotesResponse

    /**
     * Retrofit URL-encodes the user value before placing it into the path segment.
     */
    @GET("ServiceProvider/registration/userinfo/{user}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 23.0"
    )
    suspend fun regUserInfo(@Path("user") user: String): ApiRegUserInfo

    @Headers(
        "Connection: keep-alive",
        "api-version: 21.0"
    )
    /**
     * This call returns a Call instead of suspending, so no request is sent until the caller runs
     * execute or enqueue. Its response body type is nullable.
     */
    @POST("ServiceProvider/registration/searchEmployee")
    fun searchEmployee(@Body params: ApiSearchEmployeeParams, @Query("decrypt") decrypt: Int = 0): Call<ApiSearchEmployeeResponse?>

    @Headers(
        "Connection: keep-alive",
        "api-version: 21.0"
    )
    /**
     * This call hits the same endpoint with the same headers as searchEmployee above. The only
     * difference in the declaration is a non-nullable response body type.
     */
    @POST("ServiceProvider/registration/searchEmployee")
    fun searchEmployee_v14_1(@Body params: ApiSearchEmployeeParams, @Query("decrypt") decrypt: Int = 0): Call<ApiSearchEmployeeResponse>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 6.0"
    )
    @POST("ServiceProvider/registration/createuser")
    suspend fun createUser(@Body params: ApiCreateUserParams): ApiCreateUserResponse

    @Headers(
        "Connection: keep-alive"
    )
    /**
     * sendCodeSMS and sendCodeEmail share request and response types and differ only in endpoint.
     */
    @POST("/ServiceProvider/registration/sendCodeSMS")
    suspend fun sendCodeSMS(
        @Body request: ApiRegistrationSendCodeRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse


    @Headers(
        "Connection: keep-alive"
    )
    @POST("/ServiceProvider/registration/sendCodeEmail")
    suspend fun sendCodeEmail(
        @Body request: ApiRegistrationSendCodeRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse

    @Headers(
        "Connection: keep-alive"
    )
    /**
     * The validate calls mirror the send calls: the same validation request type goes to the email
     * or SMS endpoint, each with decrypt=0 by default.
     */
    @POST("/ServiceProvider/registration/validateCodeEmail")
    suspend fun validateCodeEmail(
        @Body request: ApiRegistrationValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse

    @Headers(
        "Connection: keep-alive"
    )
    @POST("/ServiceProvider/registration/validateCodeSMS")
    suspend fun validateCodeSms(
        @Body request: ApiRegistrationValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse



}
