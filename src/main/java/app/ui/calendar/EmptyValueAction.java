/*
 * The default onValueSelected: it casts its argument to Number and throws the value away, so an
 * argument that is not a Number throws.
 */
package app.ui.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyValueAction extends Lambda implements Function1 {
    public static final EmptyValueAction INSTANCE = new EmptyValueAction();

    public EmptyValueAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
