/*
 * Holds one filter criterion and tests account activity items or transactions against it. The
 * constructor chosen fixes kind and operand: a string with kind 0 or 1, or a status style with
 * kind 2. The overridden check sends kinds 0 and 1 to matchesItem, which compares account names or
 * the status description. It handles kind 2 itself by comparing the style with the transaction's
 * display status.
 */
package app.accountactivity;

import app.account.display.TransactionDisplay;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import transactions.ui.TransactionStatusStyle;

public final class AccountActivityFilter extends filterdialog.LabeledContainer {
    // 0: account name, 1: status description, 2: transaction display status
    public final int kind;
    /**
     * Either a String (kinds 0 and 1) or a TransactionStatusStyle (kind 2); each use casts it
     * according to kind.
     */
    public final Object operand;

    public AccountActivityFilter(String str, int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(str, "name");
            this.operand = str;
        } else {
            Intrinsics.checkNotNullParameter(str, "status");
            this.operand = str;
        }
    }

    public AccountActivityFilter(TransactionStatusStyle transactionStatusStyle) {
        super();
        this.kind = 2;
        Intrinsics.checkNotNullParameter(transactionStatusStyle, "status");
        this.operand = transactionStatusStyle;
    }

    /**
     * Kind 0 is true when any of the item's accounts has a name equal to the operand; every other
     * kind compares the item's status description. Both comparisons use areEqual, so a null on
     * both sides counts as equal.
     */
    public final boolean matchesItem(AccountActivityItem item) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                List<AccountActivityItemAccount> accounts = item.getAccounts();
                // An empty account list returns false without iterating.
                if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
                    Iterator it = accounts.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((AccountActivityItemAccount) it.next()).getName(), (String) this.operand)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                return Intrinsics.areEqual(item.getStatusDescription(), (String) this.operand);
        }
    }

    @Override
    public final boolean s(Object obj) {
        switch (this.kind) {
            case 0:
                return matchesItem((AccountActivityItem) obj);
            case 1:
                return matchesItem((AccountActivityItem) obj);
            // Kind 2 expects a Transaction rather than an AccountActivityItem, and the style is
            // compared by identity.
            default:
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "item");
                return ((TransactionStatusStyle) this.operand) == TransactionDisplay.toDisplayStatus(transaction);
        }
    }
}
