package accountactivity2;

import java.util.Observable;
import java.util.Observer;

import app.forms.ObservableSet;

/**
 * Observer holding an adapter and the {@link ObservableSet} it belongs to.
 */
public final class AccountActivityObserver implements Observer {
    /**
     * Both fields are stored but update() reads neither.
     */
    public final AccountActivityAdapter owner;
    public final ObservableSet callback;

    /**
     * Creates an observer.
     * @param owner adapter this observer belongs to
     * @param callback observed set
     */
    public AccountActivityObserver(AccountActivityAdapter owner,
                                   ObservableSet callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void update(Observable observable, Object arg) {
    }
}
