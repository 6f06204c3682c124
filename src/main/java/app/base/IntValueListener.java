/*
 * Behaves the same as IntValueHandler: it unboxes a Number to int, forwards it to the optional
 * callback and returns Unit either way.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValueListener extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public IntValueListener(Function1<? super Integer, Unit> function1) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument throws here, before the callback check.
        int intValue = ((Number) object).intValue();
        if (this.callback != null) {
            this.callback.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
