package app.ui.styles;

// Attribute ids of a styleable set, in declaration order.
public final class ThemeAttrs {
    /**
     * Order matters: styled-attribute lookups index into this array by position.
     */
    public static final int[] ATTRIBUTES = {16842948, 16842987, 16842993, 2130968991, 2130968992, 2130968993, 2130968994,
            2130968995, 2130969140, 2130969440, 2130969495, 2130969510};
}
