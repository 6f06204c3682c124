/*
 * Appends a Double followed by three Strings to a builder, in parameter order; nulls appear as
 * "null".
 */
package app.util;

public final class DoubleFirstAppendUtils {

    public static void appendDoubleSegments(StringBuilder sb, Double name, String includes, String username, String only) {
        sb.append(name).append(includes).append(username).append(only);
    }
}
