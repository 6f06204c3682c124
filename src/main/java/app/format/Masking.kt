package app.format

/**
 * Hides all but the last four characters behind asterisks, for example "123456789" becomes
 * "*****6789". Values of four characters or fewer, and null, are returned as they are.
 */
fun mask(value: String?): String? =
    value?.let { if (it.length <= 4) it else "*".repeat(it.length - 4) + it.takeLast(4) }
