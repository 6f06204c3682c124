package com.zenrador.fismobile.api.model


/**
 * The recipients and subject of a SendGrid message.
 */
data class ApiSendGridPersonalization(
    val to: List<ApiSendGridContact>,
    val subject: String
)
