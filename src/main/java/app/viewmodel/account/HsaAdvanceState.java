/*
 * Observable state that pairs a current/future selection flag, true by default, with an optional
 * account. Equality, hash and text cover both fields.
 */
package app.viewmodel.account;

import com.zenrador.fismobile.repository.model.account.Account;

import androidx.databinding.BaseObservable;

public final class HsaAdvanceState extends BaseObservable {
    public boolean currentFutureSelected = true;
    public Account account = null;

    public HsaAdvanceState() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors give the same defaults.
     */
    public HsaAdvanceState(int flags) {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaAdvanceState)) {
            return false;
        }
        HsaAdvanceState other = (HsaAdvanceState) obj;
        if (this.currentFutureSelected != other.currentFutureSelected) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        int flag;
        int result;
        // The flag counts as 1 or 0 and is multiplied by 31, and a null account adds nothing; true
        // with no account hashes to 31. Both fields are public and mutable, so the hash changes
        // whenever either is reassigned.
        flag = this.currentFutureSelected ? 1 : 0;
        hash = flag;
        result = hash * 31;
        if (this.account == null) {
            return result;
        }
        return result + this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "HsaAdvanceState(_currentFutureSelected=" + (this.currentFutureSelected) + ", _account=" + (this.account) + ')';
    }
}
