/*
 * Forwards a header click on a year page to the adapter's onHeaderClick. The field is read at
 * click time, so a handler assigned later still applies.
 */
package app.ui.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class YearHeaderAction extends Lambda implements Function0 {
    public final YearViewHolder $holder;

    public YearHeaderAction(YearViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    @Override
    public final Object invoke() {
        this.$holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }
}
