/*
 * Two static tables are filled once when the class loads: b maps three Priority constants to 0, 1
 * and 2, and a holds the reverse mapping. Lookups in either direction throw rather than return
 * null.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Maps each Priority to an integer value and back.
 */
public final class PriorityMapping {
    public static final SparseArray<Priority> a = new SparseArray<>();

    public static final HashMap<Priority, Integer> b = new HashMap<>();

    static {
        b.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);

        // build the reverse lookup from value to Priority
        for (Priority priority : b.keySet())
            a.append(b.get(priority), priority);
    }

    /**
     * Any Priority other than DEFAULT, VERY_LOW or HIGHEST is absent from b and throws
     * IllegalStateException.
     */
    public static int a(Priority priority) {
        final Integer x = b.get(priority);
        if (x == null)
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        else
            return x;
    }

    /**
     * For example, b(2) returns HIGHEST, and b(3) throws IllegalArgumentException.
     */
    public static Priority b(int value) {
        final Priority container = a.get(value);
        if (container == null)
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        else
            return container;
    }
}
