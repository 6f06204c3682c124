package com.zenrador.fismobile.repository.model.accountactivity

import com.zenrador.fismobile.api.model.ApiEmployeeActivity

/**
 * Property names are capitalized as they stand, presumably to match incoming field names; all are
 * nullable and mutable.
 */
data class EmployeePagination(
    var Items: List<ApiEmployeeActivity>?,
    var PageNumber: Int?,
    var PageSize: Int?,
    var TotalCount: Int?,
    var TotalPages: Int?,
)
