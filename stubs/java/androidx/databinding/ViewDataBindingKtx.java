// Stand-in for androidx.databinding.ViewDataBindingKtx (databinding-ktx, not served): lets a binding observe a Kotlin StateFlow.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class ViewDataBindingKtx {
    public static final ViewDataBinding.CreateWeakListener CREATE_STATE_FLOW_LISTENER = StateFlowListener::new;

    private ViewDataBindingKtx() {
    }

    private static final class StateFlowListener extends ViewDataBinding.WeakListener {
        private Job observerJob;

        StateFlowListener(ViewDataBinding binder, int localFieldId) {
            super(binder, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            if (mLifecycleOwner != null) {
                startCollection(mLifecycleOwner, (Flow<?>) target);
            }
        }

        @Override
        protected void removeListener(Object target) {
            if (observerJob != null) {
                observerJob.cancel(null);
                observerJob = null;
            }
        }

        @Override
        protected void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            Object target = getTarget();
            if (target != null) {
                removeListener(target);
            }
            super.setLifecycleOwner(lifecycleOwner);
            if (target != null) {
                addListener(target);
            }
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        private void startCollection(LifecycleOwner owner, Flow flow) {
            // every value the flow emits marks the field changed
            observerJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect((value, c) -> {
                        fieldChanged(flow, 0);
                        return Unit.INSTANCE;
                    }, continuation));
        }
    }
}
