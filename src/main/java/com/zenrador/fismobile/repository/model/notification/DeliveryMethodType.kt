/*
 * Parses the delivery method names the API sends.
 */
package com.zenrador.fismobile.repository.model.notification

/**
 * How a notification is delivered; the settings list shows the options in this order.
 */
enum class DeliveryMethodType {
    EMAIL,
    MOBILE,
    BOTH,
    NONE;

    /**
     * The match is exact and case-sensitive: "EMAIL" gives EMAIL, "Email" gives NONE.
     */
    companion object {
        /** Matches the method name the API uses, upper-cased; anything else is NONE. */
        fun fromApiString(value: String?): DeliveryMethodType = values().firstOrNull { it.name == value } ?: NONE
    }
}
