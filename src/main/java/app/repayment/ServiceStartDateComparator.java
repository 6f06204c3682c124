/*
 * Orders activity items by date ascending, using the service start date, else the settlement date,
 * else Date(Long.MAX_VALUE), so items with neither sort after all dated ones. Example: item A with
 * only a settlement date of 5 January and item B with a service start of 3 January give B before
 * A, and two items with no dates compare equal.
 */
package app.repayment;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStartDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Date serviceStartDate2;
        AccountActivityItem accountActivityItem3 = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(accountActivityItem3, "<this>");
        Date serviceStartDate3 = accountActivityItem3.getServiceStartDate();
        // Both arguments go through the same fallback chain, so each item is always compared by
        // the same date.
        if (serviceStartDate3 == null && (serviceStartDate3 = accountActivityItem3.getSettlementDate()) == null) {
            serviceStartDate3 = new Date(Long.MAX_VALUE);
        }
        accountActivityItem3 = (AccountActivityItem) obj2;
        Intrinsics.checkNotNullParameter(accountActivityItem3, "<this>");
        Date serviceStartDate4 = accountActivityItem3.getServiceStartDate();
        if (serviceStartDate4 != null || (serviceStartDate4 = accountActivityItem3.getSettlementDate()) != null) {
            serviceStartDate2 = serviceStartDate4;
        } else {
            serviceStartDate2 = new Date(Long.MAX_VALUE);
        }
        return ComparisonsKt.compareValues(serviceStartDate3, serviceStartDate2);
    }
}
