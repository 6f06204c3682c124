package app.account.display;

/**
 * Prepares the free-text claim description for the details screen.
 */
public final class ModuleInfoFactory {

    private ModuleInfoFactory() {
    }

    /** The description without surrounding whitespace; null stays null. */
    public static String cleanDescription(String description) {
        return description != null ? description.trim() : null;
    }
}
