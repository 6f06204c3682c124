/*
 * Answers whether a language chooser is worth showing, and converts between language codes and
 * each language's own name for itself. codeFor reverses displayName by scanning every ISO language
 * code, so both directions must build names the same way.
 */
package app.util

/**
 * Whether the user has a language to choose: more than one supported language.
 */
object LanguageChoice {
    /**
     * A null list counts as zero languages, and a single language gives false.
     */
    @JvmStatic
    fun isAvailable(supportedLanguages: List<String>?): Boolean = (supportedLanguages?.size ?: 0) > 1

    /** The language codes as each language names itself, for a chooser; null gives an empty list. */
    @JvmStatic
    fun displayNames(codes: List<String>?): ArrayList<String> = codes.orEmpty().mapTo(ArrayList()) { displayName(it) }

    /** The language code whose name is [name] as displayName shows it; an unknown name is returned as is. */
    @JvmStatic
    fun codeFor(name: String): String = java.util.Locale.getISOLanguages().firstOrNull { displayName(it) == name } ?: name

    private fun displayName(code: String): String {
        val locale = java.util.Locale.forLanguageTag(code)
        // For example "fr" names itself "français", which becomes "Français" after title-casing in
        // that same locale.
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
}
