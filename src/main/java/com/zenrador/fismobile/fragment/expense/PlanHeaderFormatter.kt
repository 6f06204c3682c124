/*
 * Joins a plan header and its qualifier with no separator, so the qualifier brings its own leading
 * space.
 */
package com.zenrador.fismobile.fragment.expense

/**
 * Builds a plan's label from its header and its period qualifier, such as " (Current)".
 */
object PlanHeaderFormatter {
    fun format(displayHeader: String, qualifier: String): String = displayHeader + qualifier
}
