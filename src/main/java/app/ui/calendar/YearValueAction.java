/*
 * Unboxes the value picked on a year page and passes it to the adapter's onValueSelected as an
 * Integer. An argument that is not a Number throws a ClassCastException.
 */
package app.ui.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class YearValueAction extends Lambda implements Function1 {
    public final YearViewHolder $holder;

    public YearValueAction(YearViewHolder holder) {
        super(1);
        this.$holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        this.$holder.adapter.onValueSelected.invoke(Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
