package app.forms;

/**
 * LiveData that re-emits its observable whenever any of its properties change.
 */
public final class ObservableLiveData<T extends androidx.databinding.a_2> extends androidx.lifecycle.a0_2<T> {
    public ObservableLiveData(T t) {
        super(t);
        t.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public final void d(int i, androidx.databinding.l_2 observable) {
                // The same instance is posted again, so observers are notified even though the
                // reference is unchanged.
                ObservableLiveData.this.j(ObservableLiveData.this.d());
            }
        });
    }
}
