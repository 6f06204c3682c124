/*
 * Callback for a finished load: it lowers its LoadingCounter's shared count atomically and runs
 * the hide callback only when the count reaches zero, so overlapping loads hide the spinner once;
 * a null callback is skipped.
 */
package app.forms;

public final class PersonalInfoDecrement extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $callback;
    public final LoadingCounter $counter;

    public PersonalInfoDecrement(LoadingCounter loadingCounter, kotlin.jvm.functions.Function0<kotlin.Unit> spinnerHideFunction) {
        super(0);
        this.$counter = loadingCounter;
        this.$callback = spinnerHideFunction;
    }

    @Override
    public final Object invoke() {
        if (this.$counter.pending.decrementAndGet() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.$callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
