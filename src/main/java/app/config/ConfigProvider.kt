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

    private fun codes(property: String): IntArray =
        System.getProperty(property, "").split(',').filter { it.isNotBlank() }.map { it.trim().toInt() }.toIntArray()
}
