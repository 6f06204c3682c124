package app.repayment;

import com.google.firebase.crashlytics.internal.common.k_2;

import java.util.Comparator;
import java.util.Date;

public final class DateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are reversed, so dates sort newest first.
        return k_2.f((Date) obj2, (Date) obj);
    }
}
