/*
 * Holds one opportunity type as the API describes it, with its duration in seconds, execution and
 * creation URLs, flags and two separate point values.
 */
package com.zenrador.fismobile.api.model

data class ApiOpportunityType(
    val Id: String,
    val Name: String,
    val Description: String?,
    val DurationInSeconds: Int,
    val ExecutionUrls: ApiExecutionUrls,
    val CreationUrl: String,
    val IsRediscoverable: Boolean,
    val IsWcaRelated: Boolean,
    val IsHsaRelated: Boolean,
    val Points: Int,
    val NonHsaPoints: Int,
    val ShortDescription: String,
)
