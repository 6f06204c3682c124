/*
 * Filter on one criterion chosen by the constructor: a provider name (kind 0) checked against
 * account activity items, or a transaction type (kind 1) checked against transactions. The
 * override casts its argument according to kind, so it must receive the matching item type.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionType;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionFilter extends filterdialog.LabeledContainer {
    // 0: provider name, 1: transaction type
    public final int kind;
    public final Object value;

    public TransactionFilter(String str) {
        super();
        this.kind = 0;
        this.value = str;
    }

    public TransactionFilter(TransactionType transactionType) {
        super();
        this.kind = 1;
        this.value = transactionType;
    }

    @Override
    public final boolean s(Object obj) {
        boolean matched = true;
        switch (this.kind) {
            case 0:
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Case-insensitive; equals with ignoreCase true also treats two nulls as equal.
                return kotlin.text.StringsKt.equals(item.getProviderName(), (String) this.value, true);
            default:
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "item");
                // Enum identity comparison; any kind other than 0 takes this path.
                if (((TransactionType) this.value) == transaction.getTransactionType()) {
                    return matched;
                }
                return false;
        }
    }
}
