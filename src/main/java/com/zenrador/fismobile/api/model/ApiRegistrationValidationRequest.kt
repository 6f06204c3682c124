/*
 * Groups the identifiers and transaction data sent to validate a registration.
 */
package com.zenrador.fismobile.api.model

/**
 * Only PortfolioId and ValidationCode default to null, so callers must supply every other field.
 */
data class ApiRegistrationValidationRequest(
    val EmployeeId: String,
    val EmployerId: String,
    val PortfolioId: String? = null,
    val RequestFrom: Int,
    val RSAId: String,
    val TpaId: String,
    val TransactionId: String,
    val ValidationCode: String? = null
)
