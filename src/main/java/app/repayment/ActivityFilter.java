package app.repayment;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

/**
 * Holds an optional label, an index and an optional activity item.
 */
public final class ActivityFilter {
    public final String label;

    public final int index;

    public final AccountActivityItem item;

    public ActivityFilter() {
        // Mask 7 sets all three bits, giving a null label, index 0 and a null item.
        this(null, 0, null, 7);
    }

    /** A section header row with its label and text style. */
    public ActivityFilter(String label, int index) {
        this(label, index, null, 4);
    }

    /** A row for one activity item. */
    public ActivityFilter(AccountActivityItem item) {
        this(null, 0, item, 3);
    }

    // Each set bit of mask replaces the matching argument with its default
    public ActivityFilter(String str, int i, AccountActivityItem accountActivityItem, int mask) {
        // For example, mask 2 keeps str and the item but forces the index to 0.
        str = (mask & 1) != 0 ? null : str;
        i = (mask & 2) != 0 ? 0 : i;
        accountActivityItem = (mask & 4) != 0 ? null : accountActivityItem;

        this.label = str;
        this.index = i;
        this.item = accountActivityItem;
    }
}
