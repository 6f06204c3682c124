/*
 * Callback run after each checkbox change in AccountActivityAdapter2: it asks the adapter's
 * fragment to update its empty state and does not rebuild the adapter's rows.
 */
package app.repayment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshViewAction extends Lambda implements Function0 {
    public final AccountActivityAdapter2 parent;

    public RefreshViewAction(AccountActivityAdapter2 accountActivityAdapter2) {
        super(0);
        this.parent = accountActivityAdapter2;
    }

    @Override
    public final Object invoke() {
        parent.fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
