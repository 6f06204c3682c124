/*
 * Forwards a previous click on a month page to the adapter's onPrevClick. The field is read at
 * click time, so a handler assigned later still applies.
 */
package app.ui.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrevClickAction extends Lambda implements Function0 {
    public final MonthViewHolder $holder;

    public PrevClickAction(MonthViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    @Override
    public final Object invoke() {
        this.$holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }
}
