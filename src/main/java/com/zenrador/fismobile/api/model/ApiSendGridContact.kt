package com.zenrador.fismobile.api.model


/**
 * An email address of a SendGrid message.
 */
data class ApiSendGridContact(
    val email: String
)
