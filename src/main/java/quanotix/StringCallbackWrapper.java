/*
 * Adapts a typed String callback to the untyped Function1 interface. invoke casts its argument to
 * String, passes it to the wrapped callback and returns Unit; a non-String argument fails at the
 * cast.
 */
package quanotix;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StringCallbackWrapper extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackWrapper(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
