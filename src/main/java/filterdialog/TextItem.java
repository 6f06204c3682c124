/*
 * Free-text filter item whose displayed title also carries its current value.
 */
package filterdialog;

import app.accountactivity.ClaimOrTrackingFilter;

public final class TextItem<T> extends FilterItem {

    public TextItem(String title, HolderType<T, ?> t) {
        super(title, t);
    }

    @Override // filterdialog.FilterItem
    public final String getTitle() {
        // For example, title "Name" with value "Bob" gives "Name: Bob"; a null value gives "Name:
        // null".
        return super.getTitle() + ": " + this.value;
    }
}
