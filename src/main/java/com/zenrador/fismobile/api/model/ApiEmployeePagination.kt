/*
 * Wraps one page of ApiEmployeeActivity items with paging counts, all nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployeePagination(
    val Items: List<ApiEmployeeActivity>?,
    val PageNumber: Int?,
    val PageSize: Int?,
    val TotalCount: Int?,
    val TotalPages: Int?
)
