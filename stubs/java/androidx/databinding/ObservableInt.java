// Stand-in for androidx.databinding.ObservableInt (databinding-runtime, not served): an int that tells its observers when set to another one.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike the library class.
 */
public class ObservableInt extends BaseObservableField implements Serializable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public ObservableInt(Observable... inputs) {
        super(inputs);
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
