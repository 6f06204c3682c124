package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A section with one set of rows: label string resource to value (null when absent).
 */
data class SingleDetails(
    override val title: Int,
    val rows: Map<Int, String?>
) : DetailsSection()
