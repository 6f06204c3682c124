/*
 * Maps the API's employment status code to an enum; UNSPECIFIED holds -1 and sits apart from ALL,
 * which is 0.
 */
package com.zenrador.fismobile.repository.model.profile

/**
 * Employment status of the participant, as the API codes it.
 */
enum class CardholderStatusEnum(val code: Int) {
    UNSPECIFIED(-1),
    ALL(0),
    ACTIVE(1),
    NEW(2),
    TEMPORARY_INACTIVE(3),
    PERMANENTLY_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    /**
     * A null code gives UNSPECIFIED as well, so it never matches ALL.
     */
    companion object {
        /** Unknown codes give UNSPECIFIED. */
        fun fromInt(code: Int?): CardholderStatusEnum = values().firstOrNull { it.code == code } ?: UNSPECIFIED
    }
}
