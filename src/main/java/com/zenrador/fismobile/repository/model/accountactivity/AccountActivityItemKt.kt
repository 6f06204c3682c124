/*
 * Converts an API pagination object into the repository's EmployeePagination by copying its five
 * fields one-to-one.
 */
@file:JvmName("AccountActivityItemKt")

package com.zenrador.fismobile.repository.model.accountactivity

import com.zenrador.fismobile.api.model.ApiEmployeePagination

/**
 * Values pass through unchanged, with no counts recalculated or checked.
 */
fun ApiEmployeePagination.toactivitypagination() = EmployeePagination(
    items = Items,
    pageNumber =PageNumber,
    pageSize = PageSize,
    totalCount = TotalCount,
    totalPages = TotalPages)
