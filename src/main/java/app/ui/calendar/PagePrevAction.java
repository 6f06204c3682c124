/*
 * Forwards a previous click from a year-range page to onPrevClick on the holder's YearDateAdapter.
 * The field is read when the click happens, not when the action is created.
 */
package app.ui.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PagePrevAction extends Lambda implements Function0 {
    public final PageViewHolder $holder;

    public PagePrevAction(PageViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    @Override
    public final Object invoke() {
        this.$holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }
}
