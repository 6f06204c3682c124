// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served): a boolean that tells its observers when set to another one.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike the library class.
 */
public class ObservableBoolean extends BaseObservableField implements Serializable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public ObservableBoolean(Observable... inputs) {
        super(inputs);
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
