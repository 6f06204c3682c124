/*
 * Maps int keys to values through two parallel arrays kept sorted by key, so lookups binary-search
 * the used prefix of keys. Entries can sit as the DELETED marker while garbageNeeded is true. gc()
 * then slides the live entries left, and size(), valueAt() and toString() run it first so their
 * indexes count only live entries. put() appends when the key is above the last one and otherwise
 * hands off to insert(), which overwrites a value, reuses a DELETED slot or shifts the tail right.
 */
package collections;

import app.core.ArrayHelpers;

public final class IntKeyArrayMap<E> implements Cloneable
{
    // marks a removed slot until gc() compacts the arrays
    public static final Object DELETED = new Object();
    public boolean garbageNeeded = false;
    /**
     * Only indexes below size are meaningful; there the keys stay in strictly ascending order,
     * which the binary search and the append test in put() rely on.
     */
    public int[] keys;
    public Object[] values;
    /**
     * Counts used slots, including ones marked DELETED, until gc() lowers it.
     */
    public int size;

    public IntKeyArrayMap()
    {
        // capacity for 10 entries, rounded the same way as when growing
        int n;
        int idealIntArraySize;
        int n2;
        // Picks the smallest 2^n - 12 that is at least 40, starting at n = 4. 4 and 20 are too
        // small and 52 fits at n = 6, so 52 / 4 gives 13 slots; if no n below 32 fits, 40 is kept.
        for (n = 4; ; ++n)
        {
            idealIntArraySize = 40;
            if (n >= 32)
            {
                break;
            }
            n2 = (1 << n) - 12;
            if (40 <= n2)
            {
                idealIntArraySize = n2;
                break;
            }
        }
        idealIntArraySize /= 4;
        keys = new int[idealIntArraySize];
        values = new Object[idealIntArraySize];
    }

    public final void put(final int key, final E value)
    {
        int n = size;
        // A key above the current last key can go at the end without a search; an empty map always
        // takes this path.
        if (n == 0 || key > keys[n - 1])
        {
            // append
            if (garbageNeeded)
            {
                // Compacting first may free room so the arrays need not grow; the last kept key is
                // still below key, so appending keeps the order.
                if (size >= keys.length)
                {
                    gc();
                }
            }

            final int pos = size;
            if (pos >= keys.length)
            {
                // Same rounding as the constructor, applied to (pos + 1) * 4: with pos = 13 that
                // is 56, the first fit is 2^7 - 12 = 116, giving 29 slots.
                final int n2 = (pos + 1) * 4;
                int n3;
                for (n3 = 4; ; ++n3)
                {
                    n = n2;
                    if (n3 >= 32)
                    {
                        break;
                    }
                    n = (1 << n3) - 12;
                    if (n2 <= n)
                    {
                        break;
                    }
                }
                n /= 4;
                final int[] keys = new int[n];
                final Object[] values = new Object[n];
                System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
                System.arraycopy(this.values, 0, values, 0, this.values.length);
                this.keys = keys;
                this.values = values;
            }

            this.keys[pos] = key;
            this.values[pos] = value;
            size = pos + 1;
        }
        else
        {
            insert(key, value);
        }
    }

    @Override
    public final IntKeyArrayMap<E> clone()
    {
        try
        {
            @SuppressWarnings("unchecked")
            final IntKeyArrayMap<E> clone = (IntKeyArrayMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        }
        catch (final CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
    }

    public final void gc()
    {
        int anchor = 0;
        int cursor = 0;
        final int n = size;
        final int[] keys = this.keys;
        final Object[] values = this.values;
        // Keeps relative order: values [a, DELETED, b] with size 3 become [a, b, null] with size
        // 2, and the keys move along with them.
        for (; cursor < n; ++cursor)
        {
            final Object value = values[cursor];
            if (value != DELETED)
            {
                if (cursor != anchor)
                {
                    keys[anchor] = keys[cursor];
                    values[anchor] = value;
                    values[cursor] = null;
                }

                ++anchor;
            }
        }
        garbageNeeded = false;
        size = anchor;
    }

    public final Object get(final int key, final Integer valueIfKeyNotFound)
    {
        // A DELETED slot counts as absent, so the default comes back for it just as for a key that
        // is not there.
        final int i = ArrayHelpers.binarySearch(size, key, keys);
        if (i >= 0 && values[i] != DELETED)
        {
            return values[i];
        }
        else
        {
            return valueIfKeyNotFound;
        }
    }

    public final void insert(final int key, final E value)
    {
        int i = ArrayHelpers.binarySearch(size, key, keys);
        // An exact match only replaces the value; size and order are unchanged.
        if (i >= 0)
        {
            values[i] = value;
        }
        else
        {
            // A negative search result is taken as the complement of the insertion point, so ~i
            // gives where key belongs.
            i = ~i;
            // A marked slot at the insertion point lies between a smaller and a larger key, so
            // writing key there keeps the order without shifting.
            if (i < size && values[i] == DELETED)
            {
                keys[i] = key;
                values[i] = value;
                return;
            }
            if (garbageNeeded && size >= keys.length)
            {
                gc();
                // Compaction moves entries, so the insertion point found earlier is stale and is
                // searched again.
                i = ArrayHelpers.binarySearch(size, key, keys);
                i = ~i;
            }
            if (size < keys.length)
            {
                final int pos = size - i;
                if (pos != 0)
                {
                    // Shifts the tail right by one to open index i; with size 3 and i = 1, the
                    // entries at 1 and 2 move to 2 and 3.
                    System.arraycopy(keys, i, keys, i + 1, pos);
                    System.arraycopy(values, i, values, i + 1, size - i);
                }
                keys[i] = key;
                values[i] = value;
                ++size;
            }
            else
            {
                // Same growth rounding as put(); the new arrays are filled, then the tail is
                // shifted inside them as in the branch above.
                int n = (size + 1) * 4;
                int pos2;
                for (pos2 = 4; ; ++pos2)
                {
                    if (pos2 >= 32)
                    {
                        break;
                    }
                    final int n2_ = (1 << pos2) - 12;
                    if (n <= n2_)
                    {
                        n = n2_;
                        break;
                    }
                }
                final int[] keys_ = new int[n / 4];
                final Object[] values_ = new Object[n / 4];
                System.arraycopy(keys, 0, keys_, 0, keys.length);
                System.arraycopy(values, 0, values_, 0, values.length);
                keys = keys_;
                values = values_;
                final int n3 = size - i;
                if (n3 != 0)
                {
                    System.arraycopy(keys, i, keys, i + 1, n3);
                    System.arraycopy(values, i, values, i + 1, size - i);
                }
                keys[i] = key;
                values[i] = value;
                ++size;
            }
        }
    }

    public final int size()
    {
        if (garbageNeeded)
        {
            gc();
        }
        return size;
    }

    public final E valueAt(int index)
    {
        // Compacting first makes index a position among live entries; index is not checked against
        // size.
        if (garbageNeeded)
        {
            gc();
        }
        return (E) values[index];
    }

    @Override
    public final String toString()
    {
        if (size() <= 0)
        {
            return "{}";
        }

        final StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; ++i)
        {
            if (i > 0)
            {
                buffer.append(", ");
            }
            if (garbageNeeded)
            {
                gc();
            }
            buffer.append(keys[i]);
            buffer.append('=');
            final E value = this.valueAt(i);
            // A map stored inside itself prints as a placeholder instead of recursing without end.
            if (value != this)
            {
                buffer.append(value);
            }
            else
            {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
