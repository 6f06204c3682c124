/*
 * Base for one filter entry: a title, the holder type that displays it, and a mutable value where
 * null means the filter is not set.
 */
package filterdialog;

public abstract class FilterItem {
    public final HolderType holderType;
    public final String title;
    public Object value;

    public FilterItem(String title, HolderType holderType) {
        this.title = title;
        this.holderType = holderType;
    }

    public String getTitle() {
        return this.title;
    }

}
