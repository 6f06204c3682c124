/*
 * Holds one link of an opportunity as three required strings: Href, Rel and Method.
 */
package com.zenrador.fismobile.api.model

data class ApiOpportunityLink(
        val Href: String,
        val Rel: String,
        val Method: String
)
