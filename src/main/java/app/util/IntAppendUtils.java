/*
 * Appends a Date and three Strings to a builder, or an int and a String.
 */
package app.util;

import java.util.Date;

public final class IntAppendUtils {
    public static void appendDateSegments(StringBuilder sb, Date resTypeIdPair, String username, String attachments, String size) {
        sb.append(resTypeIdPair).append(username).append(attachments).append(size);
    }

    public static String appendIntToString(StringBuilder sb, int a, String target) {
        sb.append(a).append(target);
        // Returns the builder's whole content, including text appended before this call.
        return sb.toString();
    }
}
