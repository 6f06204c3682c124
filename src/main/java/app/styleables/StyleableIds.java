/*
 * Holds fixed arrays of attribute resource ids, grouped for layout, text, chart, icon and card
 * use. The arrays are public and mutable, so every caller shares the same instances.
 */
package app.styleables;

public final class StyleableIds {
    public static final int[] layoutAttrs = {16842960, 2130968912, 2130968960, 2130968971, 2130969136, 2130969396, 2130969397,
            2130969398, 2130969399, 2130969400, 2130969439};
    public static final int[] textAttrs = {16842755, 16843245, 2130968639, 2130969345};
    public static final int[] chartAttrs = {16844014, 2130968578, 2130969292, 2130969695};
    public static final int[] iconAttrs = {2130969512};
    public static final int[] cardAttrs = {16842753, 16842960, 2130969446};
}
