package com.zenrador.fismobile.repository.model.accountactivity

/**
 * Enumerates claim display states, which fromInt picks by their position in declaration order.
 */
enum class EClaimUIStatus {
    NONE,
    NEW,
    MATCHED,
    REIMBURSED,
    NOT_ALLOW_PARTICIPANT_CLAIM_ENTRY,
    MISS_PARTICIPANT_CLAIM_ENTRY_UI_TEMPLATE,
    IN_PROCESS,
    FULLY_PAID;

    companion object {
        /**
         * Null gives null; 2 yields MATCHED; a negative or too-large index throws.
         */
        fun fromInt(value: Int?) = value?.let { values()[it] }
    }
}
