package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding three text views; it declares zero observable fields.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(Object component, View root, TextView firstText, TextView secondText, TextView thirdText) {
        // Zero is the number of observable fields this binding registers.
        super(component, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
