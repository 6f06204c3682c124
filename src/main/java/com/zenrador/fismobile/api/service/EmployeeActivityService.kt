/*
 * Declares two Retrofit calls that each return one page of account activity, for the participant's
 * own account or for a reassociated one. Both take the same filter and paging values, all sent as
 * query parameters: activityType, flexaccountkey, sortOrder, outstandingOnly, pageNumber and
 * pageSize. The reassociated call adds four reassoc ids that name the other account, while its
 * path still names the current participant. Reading several pages means repeating a call with a
 * new pageNumber and the same filters.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployeePagination
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * One page of account activity (claims, card swipes, deposits, payments), for the participant's
 * accounts or for a reassociated (earlier) account.
 */
interface EmployeeActivityService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * outstandingOnly and sortOrder are Ints, not Booleans or enums, so callers pass the numeric
     * form; the page result is nullable and must be checked before use.
     */
    @GET("ServiceProvider/services/participant/activity/{tpaId}/{employerId}/{employeeId}")
    suspend fun getEmployeeActivity(@Path("tpaId") tpaId: String,
                                    @Path("employerId") employerId: String,
                                    @Path("employeeId") employeeId: String,
                                    @Query("activityType") activityType: Int,
                                    @Query("flexaccountkey") flexKey: Long,
                                    @Query("sortOrder") sortOrder: Int,
                                    @Query("outstandingOnly") outstandingOnly: Int,
                                    @Query("pageNumber") pageNumber: Int,
                                    @Query("pageSize") pageSize: Int,
                                    @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeePagination?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The four reassoc ids are Strings while flexaccountkey stays a Long; they are added after
     * flexaccountkey, and the path keeps the current participant's triple.
     */
    @GET("ServiceProvider/services/participant/activity/reassociated/{tpaId}/{employerId}/{employeeId}")
    suspend fun getReassocEmployeeActivity(@Path("tpaId") tpaId: String,
                                           @Path("employerId") employerId: String,
                                           @Path("employeeId") employeeId: String,
                                           @Query("activityType") activityType: Int,
                                           @Query("flexaccountkey") flexKey: Long,
                                           @Query("reassocTpaId") reassocTpaId: String,
                                           @Query("reassocEmprId") reassocEmprId: String,
                                           @Query("reassocParticipantId") reassocParticipantId: String,
                                           @Query("reassocFlexAcctId") reassocFlexAcctId: String,
                                           @Query("sortOrder") sortOrder: Int,
                                           @Query("outstandingOnly") outstandingOnly: Int,
                                           @Query("pageNumber") pageNumber: Int,
                                           @Query("pageSize") pageSize: Int,
                                           @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeePagination?
}
