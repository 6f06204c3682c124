/*
 * Maps the API's gender code to an enum; fromInt gives UNSPECIFIED for null or an unlisted code
 * such as 3, as well as for 0.
 */
package com.zenrador.fismobile.repository.model.profile

/**
 * Gender as the API codes it.
 */
enum class GenderEnum(val genderCode: Int) {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2);

    companion object {
        /** Unknown codes give UNSPECIFIED. */
        fun fromInt(code: Int?): GenderEnum = values().firstOrNull { it.genderCode == code } ?: UNSPECIFIED
    }
}
