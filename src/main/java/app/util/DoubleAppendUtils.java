/*
 * Appends a Double, text, another Double and trailing text to a builder; null values appear as
 * "null".
 */
package app.util;

public final class DoubleAppendUtils {


    public static void appendDoublePair(StringBuilder sb, Double a, String transition, Double b, String around) {
        sb.append(a).append(transition).append(b).append(around);
    }
}
