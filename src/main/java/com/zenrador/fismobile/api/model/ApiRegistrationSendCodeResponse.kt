/*
 * Carries the RSAId and TransactionId returned after a registration code is sent.
 */
package com.zenrador.fismobile.api.model

data class ApiRegistrationSendCodeResponse(
	val RSAId: String?,
	val TransactionId: String?
)
