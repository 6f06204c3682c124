/*
 * Parses the API's numeric registration codes into states.
 */
package com.zenrador.fismobile.repository.model.notification

/**
 * Registration state of the participant's mobile number for text messages, as the API codes it.
 */
enum class MobilePhoneStatus(val code: Int) {
    UNREGISTERED(0),
    REGISTERED(1),
    PENDING(2);

    /**
     * The lookup scans values in declaration order and compares codes, so 2 gives PENDING and 1
     * gives REGISTERED.
     */
    companion object {
        /** Unknown or missing codes give UNREGISTERED. */
        fun fromInt(code: Int?): MobilePhoneStatus = values().firstOrNull { it.code == code } ?: UNREGISTERED
    }
}
