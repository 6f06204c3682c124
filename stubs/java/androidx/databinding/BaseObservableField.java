// Stand-in for androidx.databinding.BaseObservableField (databinding-runtime, not served): an observable value that also counts as changed when one it is computed from changes.
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {
    BaseObservableField() {
    }

    // The app's computed fields (subclasses overriding get()) name the fields they read.
    BaseObservableField(Observable... inputs) {
        Observable.OnPropertyChangedCallback inputChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable input : inputs) {
            input.addOnPropertyChangedCallback(inputChanged);
        }
    }
}
