/*
 * Holds one required execute URL and four optional related URLs.
 */
package com.zenrador.fismobile.api.model

data class ApiExecutionUrls(
    val execute: String,
    val executed: String?,
    val participantDetails: String?,
    val participantContributions: String?,
    val participantInsurance: String?,
)
