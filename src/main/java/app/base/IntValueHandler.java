/*
 * Wraps an optional Int callback as an untyped one-argument function. The argument is unboxed as a
 * Number and passed on as an Integer, and Unit is always returned.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValueHandler extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public IntValueHandler(Function1<? super Integer, Unit> function1) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Object object) {
        // Any Number is accepted, and a Long or Double is narrowed by intValue().
        int i = ((Number) object).intValue();
        if (this.callback != null) {
            this.callback.invoke(Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
