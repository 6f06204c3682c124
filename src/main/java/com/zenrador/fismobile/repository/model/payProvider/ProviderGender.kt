/*
 * Maps the provider search's gender text to an enum, where value is the lowercase text and UNKNOWN
 * carries an empty string.
 */
package com.zenrador.fismobile.repository.model.payProvider

/**
 * Gender of a care provider as the provider search reports it.
 */
enum class ProviderGender(val value: String) {
    MALE("male"),
    FEMALE("female"),
    UNKNOWN("");

    /**
     * getGenderByString trims first, so " F " gives FEMALE, while blank or other text gives
     * UNKNOWN.
     */
    companion object {
        /** Matches "male"/"female" or their first letter, case ignored; anything else is UNKNOWN. */
        fun getGenderByString(gender: String): ProviderGender = when (gender.trim().lowercase()) {
            "male", "m" -> MALE
            "female", "f" -> FEMALE
            else -> UNKNOWN
        }
    }
}
