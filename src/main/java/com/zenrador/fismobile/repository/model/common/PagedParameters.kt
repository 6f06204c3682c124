/*
 * Holds the paging state of a search result, mapped from the snake_case API fields.
 */
package com.zenrador.fismobile.repository.model.common

import com.zenrador.fismobile.api.model.ApiPagedParameters

/**
 * Paging of a provider search result.
 */
data class PagedParameters(
    val totalCount: Long,
    val page: Int,
    val pageSize: Int,
    val sortBy: String
)

/**
 * Values pass through unchanged in constructor order.
 */
fun ApiPagedParameters.toPagedParameters() = PagedParameters(total_count, page, page_size, sort_by)
