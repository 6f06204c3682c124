/*
 * Appends a list's toString form and a String to a builder, then returns the builder's full
 * content.
 */
package app.util;

import java.util.List;

public final class ListAppendUtils {
    public static String appendListToString(StringBuilder sb, List resTypeId, String mResId) {
        sb.append(resTypeId).append(mResId);
        return sb.toString();
    }
}
