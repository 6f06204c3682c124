package app.forms;

import kotlin.collections.ArraysKt;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Shared pending count used to show and hide a loading indicator across several requests.
 */
public final class LoadingCounter {
    public final List<LoadableRequest<?>> loaders;
    public final AtomicInteger pending;

    public LoadingCounter(LoadableRequest<?>... loadableRequestArr) {
        // The requests are kept in the order they are passed; the count starts at zero.
        this.loaders = ArraysKt.toList(loadableRequestArr);
        this.pending = new AtomicInteger(0);
    }
}
