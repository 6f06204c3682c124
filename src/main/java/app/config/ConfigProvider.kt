/*
 * Reads int tables for key material from JVM system properties. The first two are read once, when
 * the object initialises; the connect pair is read again on every access, so a property set later
 * is seen only by the connect pair.
 */
package app.config

/**
 * The int tables KeyDecoder turns into the sign-in keys. They are not held in the code: each
 * comes from a system property holding comma-separated ints, supplied by the environment the app
 * runs in (fismobile.config.firstKeyCodes, fismobile.config.secondKeyCodes).
 */
object ConfigProvider {
    @JvmField
    val firstKeyCodes: IntArray = codes("fismobile.config.firstKeyCodes")

    @JvmField
    val secondKeyCodes: IntArray = codes("fismobile.config.secondKeyCodes")

    /**
     * The connect keys of the health records (TPA Stream) token request, in the same int-table
     * form (fismobile.config.connectAccessKeyCodes, fismobile.config.connectSecretKeyCodes); read
     * when the request is made.
     */
    val connectAccessKeyCodes: IntArray get() = codes("fismobile.config.connectAccessKeyCodes")

    val connectSecretKeyCodes: IntArray get() = codes("fismobile.config.connectSecretKeyCodes")

    /**
     * A missing property reads as empty and gives an empty array. Blank entries, as in "1,,2" or
     * after a trailing comma, are dropped, and the other entries are trimmed. Any other entry that
     * is not an integer throws NumberFormatException.
     */
    private fun codes(property: String): IntArray =
        System.getProperty(property, "").split(',').filter { it.isNotBlank() }.map { it.trim().toInt() }.toIntArray()
}
