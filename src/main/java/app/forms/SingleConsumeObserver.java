/*
 * Observer wrapper that forwards each Observed event to the wrapped observer at most once: the
 * first wrapper to receive it sets the event's modified flag and forwards the value, and later
 * receivers see the flag and do nothing. Equality and hash follow the wrapped observer, so two
 * wrappers around the same observer are equal.
 */
package app.forms;

public final class SingleConsumeObserver<T> implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.Observer<? super T> observer;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleConsumeObserver)) {
            return false;
        }
        SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.observer, singleConsumeObserver.observer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ")";
    }

    public SingleConsumeObserver(androidx.lifecycle.Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        Observed observed = (Observed) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observed, "consumableValue");
        // The flag sits on the event rather than on the wrapper, so a value consumed by one
        // observer is skipped by every other wrapper on the same source.
        if (!observed.modified) {
            observed.modified = true;
            this.observer.onChanged((T) observed.value);
        }
    }
}
