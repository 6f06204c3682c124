/*
 * Pairs one page of results with its paging state.
 */
package com.zenrador.fismobile.repository.model.common

/**
 * One page of provider search results.
 */
data class VendorResponse<T>(
    val parameters: PagedParameters,
    val vendorResults: List<T>?
) {
    /**
     * Returns the same list as vendorResults under another name.
     */
    val data: List<T>? get() = vendorResults
}
