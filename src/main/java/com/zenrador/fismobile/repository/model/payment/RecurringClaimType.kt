package com.zenrador.fismobile.repository.model.payment

enum class RecurringClaimType(val code: Int) {
    NONE(0),
    HSA_ONLINE_PAYMENT(1),
    RECURRING_CLAIM(2);

    /**
     * Null input also yields NONE, because the predicate never matches it.
     */
    companion object {
        // Unknown or missing codes map to NONE
        fun fromInt(code: Int?) =
            RecurringClaimType.values().firstOrNull { code != null && it.code == code } ?: NONE
    }
}
