/*
 * A singleton plus three nested ContextCompat subclasses with protected constructors, so the
 * inherited static lookups can be called through these names.
 */
package theme;

import androidx.core.content.ContextCompat;

/**
 * Holder of the colour helpers the list rows use; ColorCompat is androidx ContextCompat.
 */
public final class ThemeColors {
    /**
     * Declared before LOCK, and static fields initialise in order, so LOCK gets this instance
     * rather than null.
     */
    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {
    }

    public static class ColorCompat extends ContextCompat {
        protected ColorCompat() {
        }
    }

    /** The shared holder, read by rows before they resolve colours. */
    public static final Object LOCK = INSTANCE;

    /** Colour lookups; androidx ContextCompat. */
    public static class Companion extends ContextCompat {
        protected Companion() {
        }
    }

    /** Status icon lookups; androidx ContextCompat. */
    public static class StatusIconProvider extends ContextCompat {
        protected StatusIconProvider() {
        }
    }
}
