package messages

/** The server's error text to show the user, or null when it sent none, so the caller's default applies. */
fun String?.toDisplayMessage(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
