/*
 * Holds an error code, its description and a status, all nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiStatusResponseData (
    val ErrCode : String?,
    val ErrDesc : String?,
    val Status : String?
)
