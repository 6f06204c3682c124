/*
 * Sorts transaction type text into a small set of filter categories.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionType {
    ALL,
    DEPOSIT,
    CARD,
    CLAIM,
    UNKNOWN;

    companion object {
        /**
         * Empty text or "All" in any case gives ALL. Otherwise substrings are checked
         * case-insensitively in the order claim, deposit, card, so "Card Claim" gives CLAIM.
         * Anything else gives UNKNOWN.
         */
        fun convert(type: String): TransactionType {
            if (type.isEmpty() || type.equals("All", ignoreCase = true)) {
                return ALL
            } else if (type.contains("claim", ignoreCase = true)) {
                return CLAIM
            } else if (type.contains("deposit", ignoreCase = true)) {
                return DEPOSIT
            } else if (type.contains("card", ignoreCase = true)) {
                return CARD
            } else {
                return UNKNOWN
            }
        }
    }
}
