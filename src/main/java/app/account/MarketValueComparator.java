/*
 * Sorts Investment by market value, largest first because the arguments are swapped; nulls go
 * last, so 50, null, 200 sort as 200, 50, null.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Investment;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MarketValueComparator<T> implements Comparator<Investment> {
    @Override
    public final int compare(Investment investment, Investment investment2) {
        return ComparisonsKt.compareValues(investment2.getMarketValue(), investment.getMarketValue());
    }
}
