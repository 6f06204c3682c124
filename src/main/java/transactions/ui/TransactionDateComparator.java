/*
 * Orders transactions by date, newest first, because it compares the second date against the
 * first. With compareValues, a transaction with a null date sorts after every dated one.
 */
package transactions.ui;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Comparator;

public final class TransactionDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Transaction it = (Transaction) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(it.getDate(), ((Transaction) first).getDate());
    }
}
