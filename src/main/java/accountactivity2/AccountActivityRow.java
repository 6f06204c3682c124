package accountactivity2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

/**
 * A list row that is either a titled header or an activity item entry.
 */
public final class AccountActivityRow {
    public final String title;
    public final int count;
    public final AccountActivityItem accountActivityItem;

    public AccountActivityRow() {
        // Mask 7 sets all three bits, so every field takes its default: null, 0, null.
        this(null, 0, null, 7);
    }

    // Each set bit of i2 makes the matching argument fall back to its default.
    public AccountActivityRow(String str, int i, AccountActivityItem accountActivityItem2, int i2) {
        // Example: mask 5 keeps the count argument but sets title and item to null.
        String title = (i2 & 1) != 0 ? null : str;
        int count = (i2 & 2) != 0 ? 0 : i;
        AccountActivityItem item = (i2 & 4) != 0 ? null : accountActivityItem2;
        this.title = title;
        this.count = count;
        this.accountActivityItem = item;
    }

    public AccountActivityRow(String title, int textAppearance, AccountActivityItem item) {
        this(title, textAppearance, item, 0);
    }

    public final AccountActivityItem getItem() {
        return accountActivityItem;
    }

    /** The style of a header row's title; the count field holds it. */
    public final int getTextAppearance() {
        return count;
    }
}
