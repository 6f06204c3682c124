/*
 * Builds two strings once, when the class is first loaded, by decoding integer tables from
 * ConfigProvider with one shared character-picking rule.
 */
package app.forms;

import app.config.ConfigProvider;
import org.jetbrains.annotations.NotNull;

public final class KeyDecoder {
    
    public static java.lang.String firstKey = decodeChars(ConfigProvider.firstKeyCodes);
    public static java.lang.String secondKey = decodeChars(ConfigProvider.secondKeyCodes);
    
    // Every fourth code is a character; the last code divided by 10 is the number of characters.
    @NotNull
    public static final java.lang.String decodeChars(int[] table) {
        // An empty table throws here because its last entry is read for the count. Characters come
        // from indexes 0, 4, 8 and so on until the count is reached or the table ends.
        int length = table.length;
        int count = table[length - 1] / 10;
        StringBuilder builder = new StringBuilder();
        int appended = 0;
        for (int i = 0; i < length; i++) {
            if (i % 4 == 0 && appended < count) {
                builder.append((char) table[i]);
                if (++appended > count) {
                    break;
                }
            }
        }
        return builder.toString();
    }
}
