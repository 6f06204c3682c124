/*
 * Lists the seven outcomes a product check can report. UNKNOWN is declared first, so its ordinal
 * is 0.
 */
package com.zenrador.fismobile.repository.model.eligibility

/**
 * Eligibility of a scanned product, from the first digit of the product lookup answer.
 */
enum class ProductCode {
    UNKNOWN,
    ELIGIBLE,
    ELIGIBLE_OCT_DRUG,
    DUAL_ELIGIBLE,
    PRIVATE_LABEL_ITEM,
    FOUND_NOT_ELIGIBLE,
    NOT_FOUND_NOT_ELIGIBLE
}
