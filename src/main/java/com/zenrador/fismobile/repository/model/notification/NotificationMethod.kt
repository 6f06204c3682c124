package com.zenrador.fismobile.repository.model.notification

/**
 * A notification the participant can get, with its delivery options.
 */
data class NotificationMethod(
    val name: String,
    val description: String,
    val methods: List<DeliveryMethod>
)
