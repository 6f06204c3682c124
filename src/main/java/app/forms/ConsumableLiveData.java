package app.forms;

import androidx.lifecycle.LiveData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * LiveData wrapper that wraps each value so that every emission is delivered to a single observer
 * only once.
 */
public final class ConsumableLiveData<T> extends androidx.lifecycle.a0_2<T> {
    public final WeakHashMap observers = new WeakHashMap();
    public final androidx.lifecycle.a0_2<Observed<T>> source = new androidx.lifecycle.a0_2<>();

    @Override
    public final T d() {
        // Returns the latest value even if it has already been consumed.
        Observed observed = (Observed) this.source.d();
        if (observed != null) {
            return (T) observed.value;
        }
        return null;
    }

    @Override
    public final void e(androidx.lifecycle.u_2 owner, androidx.lifecycle.b0_2<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        LiveData liveData = this.source;
        boolean hasObservers = false;
        // The message is logged but registration still goes ahead, so the observers compete for
        // each value.
        if (liveData.b.m > 0) {
            hasObservers = true;
        }
        if (hasObservers) {
            ya.b_2.s(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        liveData.e(owner, singleConsumeObserver);
        WeakHashMap weakHashMap = this.observers;
        // The map is keyed weakly by the caller's observer, so a later removal can find the
        // wrapper registered for it.
        Object obj = weakHashMap.get(observer);
        if (obj == null) {
            // Only the first wrapper is recorded, so registering the same observer again leaves
            // the later wrappers unreachable by removal.
            weakHashMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void f(androidx.lifecycle.b0_2<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        LiveData liveData = this.source;
        boolean hasObservers = false;
        if (liveData.b.m > 0) {
            hasObservers = true;
        }
        if (hasObservers) {
            ya.b_2.s(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        liveData.f(singleConsumeObserver);
        WeakHashMap weakHashMap = this.observers;
        Object obj = weakHashMap.get(observer);
        if (obj == null) {
            weakHashMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void i(androidx.lifecycle.b0_2<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        Object obj = this.observers.get(observer);
        if (obj != null) {
            Reference reference = (Reference) obj;
            SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) reference.get();
            if (singleConsumeObserver != null) {
                // Does nothing when the observer is unknown or its wrapper has already been
                // collected.
                this.source.i(singleConsumeObserver);
            }
        }
    }

    @Override
    public final void j(T t) {
        // Each set creates a new Observed, so setting an equal value again is still delivered.
        this.source.j(new Observed(t));
    }

    @Override
    public final void k(T t) {
        this.source.k(new Observed(t));
    }
}
