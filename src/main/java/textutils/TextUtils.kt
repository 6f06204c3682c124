package textutils

/**
 * The text itself, or null when it is null or empty.
 */
fun String?.nonEmptyOrNull(): String? = this?.takeIf { it.isNotEmpty() }
