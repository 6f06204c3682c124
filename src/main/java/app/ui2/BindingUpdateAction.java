/*
 * Wraps a data-binding InverseBindingListener as a one-argument Kotlin function, so that a
 * String-change callback can notify two-way binding. Each call triggers onChange and returns Unit.
 */
package app.ui2;

import androidx.databinding.InverseBindingListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingUpdateAction extends Lambda implements Function1 {
    public final InverseBindingListener callback;

    public BindingUpdateAction(InverseBindingListener fieldChangeCallback) {
        super(1);
        this.callback = fieldChangeCallback;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for non-String input, and null fails this check
        // before onChange can run.
        Intrinsics.checkNotNullParameter((String) o, "it");
        this.callback.onChange();
        return Unit.INSTANCE;
    }
}
