/*
 * Holds a phone number and its registration state; number is another name for phoneNumber.
 */
package com.zenrador.fismobile.repository.model.notification

/**
 * The participant's mobile number for text messages and its state.
 */
data class MobilePhone(
    val phoneNumber: String,
    val status: MobilePhoneStatus
) {
    val number: String get() = phoneNumber
}
