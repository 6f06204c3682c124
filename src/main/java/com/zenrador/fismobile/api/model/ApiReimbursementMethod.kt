/*
 * Pairs a reimbursement method's numeric code with its description; both may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiReimbursementMethod(
    val Description: String?,
    val ReimbursementMethod: Int?
)
