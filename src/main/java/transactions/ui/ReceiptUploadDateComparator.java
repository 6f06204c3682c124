/*
 * Orders receipt infos by upload date, oldest first. compareValues sorts a null upload date before
 * any non-null one.
 */
package transactions.ui;

import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo;

import java.util.Comparator;

public final class ReceiptUploadDateComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    ReceiptInfo it = (ReceiptInfo) second;
    return kotlin.comparisons.ComparisonsKt.compareValues(((ReceiptInfo) first).getUploadDate(), it.getUploadDate());
  }
}
