/*
 * Holds one page of opportunities with a score and paging data; Items defaults to empty.
 */
package com.zenrador.fismobile.api.model

data class ApiOpportunitiesContainer(
        val Score: Int,
        val Items: List<ApiOpportunity> = emptyList(),
        val Paging: ApiPaging
)
