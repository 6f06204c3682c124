/*
 * Appends two Integers with text between and after them to a builder; nulls appear as "null".
 */
package app.util;

public final class IntegerAppendUtils {


    public static void appendIntegerPair(StringBuilder sb, Integer a, String transition, Integer b, String around) {
        sb.append(a).append(transition).append(b).append(around);
    }
}
