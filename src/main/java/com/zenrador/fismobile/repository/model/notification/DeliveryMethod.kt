package com.zenrador.fismobile.repository.model.notification

/**
 * One delivery option of a notification, whether it is chosen and whether it can be.
 */
data class DeliveryMethod(
    val isSelected: Boolean,
    val type: DeliveryMethodType,
    val isEnabled: Boolean
)
