/*
 * Value holder pairing an Account, stored as the generic item, with a mutable selected flag;
 * equality, hash and the text form all cover both fields.
 */
package app.forms;

import com.zenrador.fismobile.repository.model.account.Account;

public final class Selectable<T> {
    public final T item;
    /**
     * Because this flag is part of equals and hashCode, changing it changes the object's hash.
     */
    public boolean selected;

    public Selectable(Account account, boolean selected) {
        this.item = (T) account;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selectable)) {
            return false;
        }
        Selectable selectable = (Selectable) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, selectable.item)) {
            return false;
        }
        return this.selected == selectable.selected;
    }

    @Override
    public final int hashCode() {
        T t = this.item;
        // The hash is the item's hash times 31, plus 1 when selected: an item hash of 7 gives 217,
        // or 218 when selected; a null item counts as 0.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Selectable(item=" + this.item + ", selected=" + this.selected + ")";
    }
}
