/*
 * Callback for a starting load: it raises its LoadingCounter's shared count atomically and runs
 * the show callback only when the count was zero before, so the first of overlapping loads shows
 * the spinner.
 */
package app.forms;

public final class PersonalInfoIncrement extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $callback;
    public final LoadingCounter $counter;

    public PersonalInfoIncrement(LoadingCounter loadingCounter, kotlin.jvm.functions.Function0<kotlin.Unit> spinnerShowFunction) {
        super(0);
        this.$counter = loadingCounter;
        this.$callback = spinnerShowFunction;
    }

    @Override
    public final Object invoke() {
        if (this.$counter.pending.getAndIncrement() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.$callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
