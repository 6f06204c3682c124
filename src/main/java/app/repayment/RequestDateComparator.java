package app.repayment;

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;
import com.google.firebase.crashlytics.internal.common.k_2;

import java.util.Comparator;

public final class RequestDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so the most recent request date sorts first.
        return k_2.f(((RepaymentHistory) obj2).getRequestDate(), ((RepaymentHistory) obj).getRequestDate());
    }
}
