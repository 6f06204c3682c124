package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A notification the participant can get, with its delivery options.
 */
data class ApiNotificationMethod(
    @Json(name = "CustTempType") val custTempType: Int?,
    @Json(name = "CustTempName") val custTempName: String?,
    @Json(name = "CustTempDesc") val custTempDesc: String?,
    @Json(name = "PreventOptOut") val preventOptOut: Int?,
    @Json(name = "DeliveryMethods") val deliveryMethods: List<ApiDeliveryMethod>?
)
