package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the mark-as-paid binding: the titled layout and its selectable grid.
 */
public abstract class MarkAsPaidBindingBase extends ViewDataBinding {
    public final com.zenrador.fismobile.view.GridSelectableView markAsPaidGrid;
    public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;

    public MarkAsPaidBindingBase(View root, com.zenrador.fismobile.view.GridSelectableView markAsPaidGrid, com.zenrador.fismobile.view.TitledLinearLayout titledLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.markAsPaidGrid = markAsPaidGrid;
        this.titledLayout = titledLayout;
    }
}
