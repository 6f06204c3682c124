package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one button; nothing is observed, hence zero fields.
 */
public abstract class SingleButtonBinding2
extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button button;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleButtonBinding2(Object object, View view, Button button) {
        super(object, view, 0);
        this.button = button;
    }
}
