/*
 * Abstract binding holding a horizontal labeled container view and its text label, both assigned
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class LabeledContainerBinding extends ViewDataBinding {

    /**
     * Both fields are final and hold whatever views the subclass passes; nothing here binds data
     * to them.
     */
    public final HorizontalLabeledContainerView labeledContainer;

    public final TextView label;

    public static final int DEFAULT_FLAGS = 0;

    public LabeledContainerBinding(Object obj, View view, HorizontalLabeledContainerView horizontalLabeledContainerView, TextView textView) {
        super(0, view, obj);
        this.labeledContainer = horizontalLabeledContainerView;
        this.label = textView;
    }
}
