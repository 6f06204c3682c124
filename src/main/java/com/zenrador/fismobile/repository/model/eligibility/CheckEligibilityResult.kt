package com.zenrador.fismobile.repository.model.eligibility

/**
 * The eligibility of a scanned product, the message that tells it and the product category that follows the message.
 */
data class CheckEligibilityResult(
    val code: ProductCode,
    val title: String?,
    val description: String?
)
