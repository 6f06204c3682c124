// Stand-in for androidx.databinding.ViewDataBindingKtx (databinding-ktx, not served): lets a binding watch a Kotlin StateFlow.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class ViewDataBindingKtx {
    // The flow is collected in the lifecycle owner's scope (none without an owner); each value it
    // gives counts as a change of the whole field.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final ViewDataBinding.Watcher CREATE_STATE_FLOW_LISTENER = (value, owner, changed) -> {
        if (owner == null) {
            return null;
        }
        Flow flow = (Flow) value;
        // The collecting coroutine holds the binding through changed until it is cancelled; the
        // library's listener keeps only a weak reference to the binding.
        Job collecting = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect((item, c) -> {
                    changed.accept(0);
                    return Unit.INSTANCE;
                }, continuation));
        return () -> collecting.cancel(null);
    };

    private ViewDataBindingKtx() {
    }
}
