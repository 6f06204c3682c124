/*
 * Searches the first size slots of an ascending int array. A miss is encoded as the bitwise
 * complement of the insertion point, so any negative result means the key is absent.
 */
package app.core;

/**
 * Binary search over the first size entries of a sorted key array.
 */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    /** The index of key, or ~insertionPoint when it is absent. */
    public static int binarySearch(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midKey = keys[mid];
            if (midKey < key) {
                lo = mid + 1;
            } else if (midKey > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // With keys 2, 5, 9 and key 6, lo ends at 2 and this returns ~2, which is -3; size 0
        // returns ~0, which is -1.
        return ~lo;
    }
}
