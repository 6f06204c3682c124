/*
 * Holds the opportunity score, count and partner ids read from the summary headers; count, xTpaAid
 * and xTpaUtmSource are read-only aliases of the stored fields.
 */
package com.zenrador.fismobile.repository.model.opportunity

/**
 * The participant's opportunity score and count, and the partner ids, from the summary headers.
 */
data class OpportunitySummary(
    val score: Int,
    val opportunityCount: Int,
    val tpaAAID: String,
    val utmSource: String
) {
    val count: Int get() = opportunityCount
    val xTpaAid: String get() = tpaAAID
    val xTpaUtmSource: String get() = utmSource
}
