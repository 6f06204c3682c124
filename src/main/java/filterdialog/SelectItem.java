/*
 * Checkbox-style filter item whose value is Boolean.TRUE when chosen and null otherwise.
 */
package filterdialog;

public final class SelectItem<T> extends FilterItem {
    public SelectItem(String title, filterdialog.LabeledContainer<T, ?> typ) {
        super(title, typ);
    }
}
