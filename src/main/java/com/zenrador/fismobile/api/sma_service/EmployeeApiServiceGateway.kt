/*
 * Declares two suspend gateway calls on the employee record. Both send the card PAN in UserInfo
 * and the tpaId, employerId and employeeId path triple. One saves the whole record; the other
 * checks proposed amounts against the profile.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Changes to the employee record, through the gateway.
 */
interface EmployeeApiServiceGateway {

    /**
     * Sends the whole record back; the answer is the record as stored.
     */
    @PUT("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * A PUT with the full record, so every field in the object is sent, changed or not. Callers
     * should keep the returned record rather than the one they sent.
     */
    suspend fun updateEmployee(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body employee: ApiEmployeeResponse
    ): ApiEmployeeResponse

    /**
     * The amounts are decimal strings with two places.
     */
    @POST("ServiceProvider/services/participant/employee/validateprofile/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The amounts are strings, so formatting is the caller's job: 1500 must be passed as
     * "1500.00". Nothing comes back, so a normal return is the only success signal, and a failure
     * status throws.
     */
    suspend fun validateProfile(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query("deductibleAmount") deductibleAmount: String,
        @Query("contributionAmount") contributionAmount: String,
        @Query("limitAmount") limitAmount: String
    )
}
