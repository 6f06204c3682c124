/*
 * Declares a binding type holding a single Button, with a static helper that inflates a layout and
 * returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding2
extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The button is stored as given, without a null check.
     */
    public final Button button;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleButtonBinding2(Object object, View view, Button button) {
        super(0, view, object);
        this.button = button;
    }

    public static SingleButtonBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_insurance_provider_success with no component; the cast throws
        // ClassCastException if that layout's binding is not a SingleButtonBinding2.
        return (SingleButtonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_provider_success, root, attachToRoot, null);
    }
}
