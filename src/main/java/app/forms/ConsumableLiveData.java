/*
 * Live data that delivers each set or posted value at most once. Values are wrapped in Observed
 * objects held by an inner source, and each registered observer is wrapped in a
 * SingleConsumeObserver that marks the event consumed before forwarding it. The weak map links
 * each caller's observer to its wrapper, so removeObserver can detach the right wrapper from the
 * source. Because the consumed flag lives on the shared Observed, only one of several observers
 * receives any given value, which is why a second registration logs a warning.
 */
package app.forms;

import androidx.lifecycle.LiveData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ConsumableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    /**
     * Maps each caller observer to a weak reference to its wrapper; the keys are weak as well, so
     * an entry disappears once the caller's observer is collected.
     */
    public final WeakHashMap observers = new WeakHashMap();
    public final androidx.lifecycle.MutableLiveData<Observed<T>> source = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final T getValue() {
        // Reading does not consume the event, so this returns the latest value even after an
        // observer received it, and null before anything was set.
        Observed observed = (Observed) this.source.getValue();
        if (observed != null) {
            return (T) observed.value;
        }
        return null;
    }

    @Override
    public final void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        LiveData liveData = this.source;
        boolean hasObservers = false;
        if (liveData.hasObservers()) {
            hasObservers = true;
        }
        if (hasObservers) {
            app.startup.Logger.logMessage(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        liveData.observe(owner, singleConsumeObserver);
        WeakHashMap weakHashMap = this.observers;
        // If this observer is already mapped, the earlier wrapper stays recorded, and that earlier
        // one is what removeObserver detaches.
        Object obj = weakHashMap.get(observer);
        if (obj == null) {
            weakHashMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void observeForever(androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        LiveData liveData = this.source;
        boolean hasObservers = false;
        if (liveData.hasObservers()) {
            hasObservers = true;
        }
        if (hasObservers) {
            app.startup.Logger.logMessage(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        liveData.observeForever(singleConsumeObserver);
        WeakHashMap weakHashMap = this.observers;
        Object obj = weakHashMap.get(observer);
        if (obj == null) {
            weakHashMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void removeObserver(androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        // Observers never registered through this object are ignored.
        Object obj = this.observers.get(observer);
        if (obj != null) {
            Reference reference = (Reference) obj;
            SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) reference.get();
            if (singleConsumeObserver != null) {
                this.source.removeObserver(singleConsumeObserver);
            }
        }
    }

    @Override
    public final void setValue(T t) {
        // Each call creates a fresh Observed, so even a value equal to the previous one is
        // delivered again as a new event.
        this.source.setValue(new Observed(t));
    }

    @Override
    public final void postValue(T t) {
        // postValue hands the wrapped value to the main thread, so observers see it later rather
        // than during this call.
        this.source.postValue(new Observed(t));
    }

    /** Emits the value as a new event. */
    public final void call(T t) {
        setValue(t);
    }
}
