/*
 * Maps delivery option text to an enum and holds the text the API takes for each type.
 */
package com.zenrador.fismobile.repository.model.statement

/**
 * How HSA statements are delivered; stringCode is the delivery option text the API takes.
 */
enum class StatementDeliveryType(val stringCode: String?) {
    ELECTRONIC("Email"),
    ELECTRONIC_AND_MAIL("Paper"),
    /**
     * UNKNOWN has no API text, so its stringCode is null.
     */
    UNKNOWN(null);

    /**
     * fromString matches the exact text only, so the input must already be normalised; an
     * unchanged "Email" gives UNKNOWN.
     */
    companion object {
        /**
         * Parses the delivery option text with non-word characters removed and upper-cased, e.g.
         * "EMAIL" or "PAPER"; anything else gives UNKNOWN.
         */
        fun fromString(value: String): StatementDeliveryType = when (value) {
            "EMAIL", "ELECTRONIC" -> ELECTRONIC
            "PAPER", "MAIL", "EMAILANDPAPER", "ELECTRONICANDMAIL" -> ELECTRONIC_AND_MAIL
            else -> UNKNOWN
        }
    }
}
