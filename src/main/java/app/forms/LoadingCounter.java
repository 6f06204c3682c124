/*
 * Tracks how many of a fixed set of LoadableRequests are loading. All of them share one atomic
 * count, updated by the increment and decrement callbacks that observe attaches to each request,
 * so overlapping loads show the spinner once and hide it once.
 */
package app.forms;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;


public final class LoadingCounter {
    public final List<LoadableRequest<?>> loaders;
    public final AtomicInteger pending;

    public LoadingCounter(LoadableRequest<?>... loadableRequestArr) {
        this.loaders = ArraysKt.toList(loadableRequestArr);
        this.pending = new AtomicInteger(0);
    }

    /**
     * onShow runs when the first of the requests starts loading and onHide when the last one
     * finishes.
     */
    public final void observe(LifecycleOwner owner, Function0<Unit> onShow, Function0<Unit> onHide) {
        for (LoadableRequest<?> loader : this.loaders) {
            loader.observe(owner, null, new PersonalInfoIncrement(this, onShow), new PersonalInfoDecrement(this, onHide), null);
        }
    }
}
