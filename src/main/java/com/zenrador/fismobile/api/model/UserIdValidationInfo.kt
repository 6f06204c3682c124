/*
 * Holds optional upper and lower user ID length bounds, and either may be null.
 */
package com.zenrador.fismobile.api.model

data class UserIdValidationInfo(
    val MaxUserIdLength : Int?,
    val MinUserIdLength : Int?
)
