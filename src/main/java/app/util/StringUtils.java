/*
 * Static string helpers for Java callers; isBlank hands off to the Kotlin standard library.
 */
package app.util;

/**
 * String helpers.
 */
public final class StringUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private StringUtils() {
    }

    /** Joins the parts in order, with nothing between them. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as the text "null".
            builder.append(part);
        }
        return builder.toString();
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
