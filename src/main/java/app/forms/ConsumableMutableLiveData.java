package app.forms;

/**
 * LoadableRequest that is built with its flag set to true.
 */
public final class ConsumableMutableLiveData<T> extends LoadableRequest<T> {
    public ConsumableMutableLiveData() {
        super(true);
    }
}
