/*
 * Static text helpers; the private constructor keeps the class from being instantiated.
 */
package formatting;

import java.util.Locale;

/**
 * Turns server status and description texts into display text.
 */
public final class ModuleInfoFactory {

    private ModuleInfoFactory() {
    }

    /** The free-text claim description without surrounding whitespace; null stays null. */
    public static String cleanDescription(String description) {
        return description != null ? description.trim() : null;
    }

    /**
     * A server status such as "PARTIALLY_PAID" or "partially paid" as "Partially paid": words
     * split at underscores and spaces, first letter upper case, the rest lower case; null gives "".
     */
    public static String formatStatus(String status) {
        if (status == null) {
            return "";
        }
        // Example: " PARTIALLY__PAID " is trimmed, its underscores become spaces, the run of
        // spaces collapses to one and it is lower-cased to "partially paid"; Locale.US keeps the
        // result the same on every device locale.
        String text = status.trim().replace('_', ' ').replaceAll("\\s+", " ").toLowerCase(Locale.US);
        // Blank input stays empty here instead of failing on charAt.
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
