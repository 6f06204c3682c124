package app.forms;

/**
 * LoadableRequest that is built with its flag set to true.
 */
public final class ConsumableMutableLiveData<T> extends LoadableRequest<T> {
    public ConsumableMutableLiveData() {
        super(true);
    }

    /** Runs loader in scope as this request's load, as loadInScope. */
    public final void launch(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super T>, ? extends Object> loader) {
        loadInScope(scope, loader);
    }
}
