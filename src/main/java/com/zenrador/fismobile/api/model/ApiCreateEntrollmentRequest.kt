/*
 * Pairs a participant id with a phone number; both are non-null strings.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateEntrollmentRequest(
    val participantId: String,
    val phoneNumber: String)
