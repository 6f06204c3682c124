/*
 * Sealed, so a when over SingleDetails and ListDetails can be exhaustive without an else branch.
 */
package com.zenrador.fismobile.repository.model.accountactivity

/**
 * A titled card of the activity details screen.
 */
sealed class DetailsSection {
    abstract val title: Int
}
