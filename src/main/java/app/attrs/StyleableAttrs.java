/*
 * Holds five public static int arrays of fixed values. final fixes only each array reference, so
 * any code assigning an element changes it for every reader.
 */
package app.attrs;

public final class StyleableAttrs {
    public static final int[] attrSetA = new int[]{
        16843173,
        16843551,
        16844359,
        2130968626,
        2130969122
    };
    public static final int[] attrSetB = new int[]{
        2130969022,
        2130969023,
        2130969024,
        2130969025,
        2130969026,
        2130969027,
        2130969028
    };

    public static final int[] attrSetC = new int[]{
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969020,
        2130969029,
        2130969030,
        2130969031,
        2130969685
    };

    public static final int[] attrSetD = new int[]{
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    /**
     * Its first value is the same as the first value of attrSetA.
     */
    public static final int[] attrSetE = new int[]{16843173, 16844052};

}
