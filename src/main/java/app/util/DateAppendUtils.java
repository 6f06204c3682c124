/*
 * Appends two Strings, a Date in its toString form and a final String to a builder, in that order.
 */
package app.util;

import java.util.Date;

public final class DateAppendUtils {


    public static void appendDateLabel(StringBuilder sb, String base, String has, Date decorativeId, String hasTag) {
        sb.append(base).append(has).append(decorativeId).append(hasTag);
    }
}
