// Stand-in for androidx.databinding.ObservableDouble (databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;

public class ObservableDouble extends BaseObservableField implements Serializable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public ObservableDouble(Observable... dependencies) {
        super(dependencies);
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
