/*
 * Holds a status and message as strings, both nullable, without defaults.
 */
package com.zenrador.fismobile.api.model

data class ApiDrugClaimResponse(
    val Status: String?,
    val Message: String?
)
