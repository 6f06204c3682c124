/*
 * Pairs an Account with a collapsed flag for list rows that expand and fold. Equality, hashing and
 * toString cover both fields.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CollapsibleAccount {

    @NotNull public final Account account;
    public boolean collapsed;

    public CollapsibleAccount(@NotNull Account account) {
        super();
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        // Every instance starts folded.
        this.collapsed = true;
    }

    @NotNull
    @Override
    public String toString() {
        return "CollapsibleAccount(account=" + this.account + ", collapsed=" + this.collapsed + ')';
    }

    @Override
    public int hashCode() {
        // Example: an account hash h gives h*31+1 while collapsed and h*31 when expanded. Because
        // collapsed can be changed, flipping it changes the hash of an object already stored in a
        // hash-based collection.
        int result = this.account.hashCode();
        return result * 31 + (this.collapsed ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollapsibleAccount)) {
            return false;
        } else {
            CollapsibleAccount that = (CollapsibleAccount) other;
            if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else {
                return this.collapsed == that.collapsed;
            }
        }
    }

}
