package app.localization

/** The server text to show the user, or null when it carries no text, so the caller's own message is used. */
fun String?.localize(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
