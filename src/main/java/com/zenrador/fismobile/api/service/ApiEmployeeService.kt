/*
 * Declares two read-only GETs that share the same three path ids and headers: the employee record
 * and the administrator contact. Both return non-null types, so a non-2xx reply throws
 * HttpException.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployeeContactResponse
import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The employee record and the administrator's contact details. Updates go through
 * EmployeeApiServiceGateway.
 */
interface ApiEmployeeService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    suspend fun employee(@Path("tpaId") company: String,
                         @Path("employerId") login: String,
                         @Path("employeeId") region: String,
                         @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeResponse

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Binds its arguments the same way as employee; decrypt defaults to 0 and goes in the query
     * string.
     */
    @GET("ServiceProvider/services/participant/employee/contact/{tpaId}/{employerId}/{employeeId}")
    suspend fun employeeContact(@Path("tpaId") company: String,
                                @Path("employerId") login: String,
                                @Path("employeeId") region: String,
                                @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeContactResponse
}
