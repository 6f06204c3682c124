package app.util

/**
 * Whether the user has a language to choose: more than one supported language.
 */
object LanguageChoice {
    @JvmStatic
    fun isAvailable(supportedLanguages: List<String>?): Boolean = (supportedLanguages?.size ?: 0) > 1
}
