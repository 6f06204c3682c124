/*
 * Maps the status reply of the second-factor endpoints.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiStatusResponseData

/**
 * The status the second-factor endpoints return.
 */
data class StatusResponseData(
    val errCode: String?,
    val errDesc: String?,
    val status: String?
)

/**
 * The error code, description and status copy over, and each may be null.
 */
fun ApiStatusResponseData.toStatusResponseData() = StatusResponseData(ErrCode, ErrDesc, Status)
