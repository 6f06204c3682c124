package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A section with one set of rows per entry (payments, expenses), shown one under another.
 */
data class ListDetails(
    override val title: Int,
    val rows: List<Map<Int, String?>>
) : DetailsSection()
