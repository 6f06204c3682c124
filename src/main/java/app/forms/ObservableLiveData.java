/*
 * Live data wrapping a data-binding observable: any property change re-sets the same object as the
 * value, so live data observers are notified of it.
 */
package app.forms;

public final class ObservableLiveData<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableLiveData(T t) {
        super(t);
        t.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                ObservableLiveData.this.setValue(ObservableLiveData.this.getValue());
            }
        });
    }
}
