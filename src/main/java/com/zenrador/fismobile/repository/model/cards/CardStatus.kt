/*
 * Maps the API's status code, held as a string, to a card status. The entries are not in code
 * order: ACTIVE "1" follows NEW "2".
 */
package com.zenrador.fismobile.repository.model.cards

/**
 * Status of a benefits card; value is the status code the API uses. The card list shows its
 * buttons by the order of these entries.
 */
enum class CardStatus(val value: String) {
    /**
     * ALL, with code "0", doubles as the fallback for unknown or null codes.
     */
    ALL("0"),
    NEW("2"),
    ACTIVE("1"),
    TEMP_INACTIVE("3"),
    PERM_INACTIVE("4"),
    LOST_STOLEN("5");

    /**
     * fromValue compares whole strings, so "3" gives TEMP_INACTIVE, while "03", "9" or null give
     * ALL.
     */
    companion object {
        /** Unknown codes give ALL. */
        fun fromValue(value: String?): CardStatus = values().firstOrNull { it.value == value } ?: ALL
    }
}
