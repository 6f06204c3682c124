package com.zenrador.fismobile.api.model


/**
 * A feedback mail sent through SendGrid.
 */
data class ApiSendGridFeedback(
    val subject: String,
    val text: String,
    val personalizations: List<ApiSendGridPersonalization>,
    val from: ApiSendGridContact,
    val content: List<ApiSendGridContent>
)
