package app.billpay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the adapter's scheduled-only flag when invoked, without reloading the list.
 */
public final class SetScheduledOnlyAction extends Lambda implements Function0 {

    public final BillPayAdapter adapter;
    public final boolean scheduledOnly;

    public SetScheduledOnlyAction(BillPayAdapter billPayAdapter, boolean scheduledOnly) {
        super(0);
        this.adapter = billPayAdapter;
        this.scheduledOnly = scheduledOnly;
    }

    @Override
    public final Object invoke() {
        // Takes effect the next time loadItems runs.
        this.adapter.scheduledOnly = this.scheduledOnly;
        return Unit.INSTANCE;
    }
}
