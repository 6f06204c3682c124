package com.zenrador.fismobile.repository.model.communications

enum class CommunicationRuleChannel {
    UNKNOWN,
    EMAIL,
    SMS,
    PRINT,
    BOTH;

    companion object {
        /**
         * Keys 3 and 5 through 15 fit in the low four bits and map to BOTH. Negative keys, keys
         * above 15, and null map to UNKNOWN.
         */
        private fun forKey(key: Int?): CommunicationRuleChannel =
                when (key) {
                    0 -> UNKNOWN
                    1 -> EMAIL
                    2 -> SMS
                    4 -> PRINT
                    else -> if (key != null && key == (key and 0b00001111)) BOTH else UNKNOWN
                }

        /** Any key carrying the SMS bit is shown as SMS, everything else as EMAIL. */
        fun uiValue(key: Int?): CommunicationRuleChannel =
                if (forKey(key) == SMS || ((key ?: 0) and 2) == 2) SMS else EMAIL
    }
}
