package util

/**
 * Server text made safe to show and compare: null becomes "", Windows and old Mac line breaks
 * become "\n", and surrounding whitespace is trimmed.
 */
fun String?.normalizeStringsList(): String =
    this?.replace("\r\n", "\n")?.replace('\r', '\n')?.trim().orEmpty()
