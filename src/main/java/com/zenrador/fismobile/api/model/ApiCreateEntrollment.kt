/*
 * Holds an enrollment's ids, phone number, status and creation date as non-null strings.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateEntrollment(
    val campaignId: String,
    val consentId: String,
    val participantId: String,
    val phoneNumber: String,
    val status: String,
    val dateCreated: String)
