/*
 * A single shared static array of seven int attribute resource ids, declared in ascending order.
 */
package app.ids;

public final class ResourceIds {
    // Attribute resource ids
    public static final int[] ids = {
        2130968690,
        2130968795,
        2130968924,
        2130969216,
        2130969441,
        2130969485,
        2130969663
    };
}
