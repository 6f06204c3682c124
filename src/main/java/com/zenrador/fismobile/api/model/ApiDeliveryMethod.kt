package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * One delivery option of a notification.
 */
data class ApiDeliveryMethod(
    @Json(name = "MethodName") val methodName: String?,
    @Json(name = "IsSelected") val isSelected: Boolean?
)
