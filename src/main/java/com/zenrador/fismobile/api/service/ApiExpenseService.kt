/*
 * Declares one GET that lists a participant's expenses, filtered by owner and a date range sent as
 * query values, with keep-alive and JSON headers.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiExpense
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Eligible expenses; the dates are yyyyMMdd strings and a null one leaves that end open.
 */
interface ApiExpenseService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/participant/expenses/{tpaId}/{employerId}/{employeeId}")
    suspend fun expenseList(@Path("tpaId") accountId: String?,
                            @Path("employerId") planId: String?,
                            @Path("employeeId") claimId: String?,
                            @Query("ownerId") ownerId: String?,
                            @Query("startDate") startDate: String?,
                            @Query("endDate") endDate: String?,
                            @Query("decrypt") decrypt: Int = 0
    ): List<ApiExpense>
}
