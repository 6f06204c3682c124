/*
 * Value pair of a title resource id and an arbitrary tag, with equality, hashing and text built
 * from both fields.
 */
package filterdialog;

import app.ui2.ReceiptSource;

import java.util.Objects;

public final class GenericDialogItem<T> {
    public final int titleRes;
    public final Object tag;

    public GenericDialogItem(final int titleRes, final T tag) {
        this.titleRes = titleRes;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type parameter is not compared, so items with different T but equal fields are
        // equal.
        if (!(other instanceof GenericDialogItem)) {
            return false;
        }
        GenericDialogItem genericDialogItem = (GenericDialogItem) other;
        if (this.titleRes != genericDialogItem.titleRes) {
            return false;
        }
        return Objects.equals(this.tag, genericDialogItem.tag);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.titleRes);
        Object tag = this.tag;
        // For example, titleRes 5 with a null tag hashes to 5 * 31 + 0 = 155.
        return result * 31 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public final String toString() {
        return "GenericDialogItem(titleRes=" + this.titleRes + ", tag=" + this.tag + ')';
    }
}
