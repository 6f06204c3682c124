/*
 * Declares the Retrofit call that cancels one participant's scheduled payment. The caller passes
 * the card PAN for the UserInfo header, the three ids that fill the path, and the schedule key.
 * decrypt defaults to 0, so it is sent as decrypt=0 unless the caller overrides it.
 */
package com.zenrador.fismobile.api.service

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Scheduled (recurring) payments; served by the gateway, so the card PAN goes in the UserInfo
 * header.
 */
interface PaymentService {

    /**
     * A Call, so nothing is sent until the caller awaits or enqueues it.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * taskScheduleKey picks which scheduled payment to cancel. The body is read as Unit, so the
     * result is judged only from the Response that executing the Call gives.
     */
    @POST("ServiceProvider/services/participant/transactions/cancelpayment/{tpaId}/{employerId}/{employeeId}")
    fun cancelPayment(@Header("UserInfo") pan: String,
                      @Path("tpaId") tpaId: String,
                      @Path("employerId") employerId: String,
                      @Path("employeeId") employeeId: String,
                      @Query("taskScheduleKey") taskScheduleKey: Int,
                      @Query("decrypt") decrypt: Int = 0
    ): Call<Unit>
}
