/*
 * Static, non-instantiable helper that ends a toString chain in one call.
 */
package util;

/**
 * Finishes a toString text: appends the last value and the closing text, then builds the string.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        // A null value appends the text "null", as StringBuilder.append(Object) does.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
