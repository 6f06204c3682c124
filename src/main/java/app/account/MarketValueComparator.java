package app.account;

import com.zenrador.fismobile.repository.model.account.Investment;
import com.google.firebase.crashlytics.internal.common.k_2;

import java.util.Comparator;

/**
 * Sorts investments by market value, highest first.
 */
public final class MarketValueComparator<T> implements Comparator<Investment> {
    @Override
    public final int compare(Investment investment, Investment investment2) {
        // The arguments are swapped (second before first) to give the descending order.
        return k_2.f(investment2.getMarketValue(), investment.getMarketValue());
    }
}
