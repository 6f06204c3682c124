// Stand-in for androidx.databinding.ObservableDouble (databinding-runtime, not served): a double that tells its observers when set to another one.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike the library class.
 */
public class ObservableDouble extends BaseObservableField implements Serializable {
    private double value;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        this.value = value;
    }

    public ObservableDouble(Observable... inputs) {
        super(inputs);
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
