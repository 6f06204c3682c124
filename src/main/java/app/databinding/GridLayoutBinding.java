package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding for a layout holding a titled container that wraps a selectable grid.
 */
public abstract class GridLayoutBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;

    public final TitledLinearLayout titledContainer;
    public final GridSelectableView gridView;

    public GridLayoutBinding(View rootView, GridSelectableView gridView, TitledLinearLayout titledContainer, Object bindingComponent) {
        // LAYOUT_INDEX is zero, so the base receives the same first argument as the other bindings
        // here that pass zero.
        super(bindingComponent, rootView, LAYOUT_INDEX);
        this.titledContainer = titledContainer;
        this.gridView = gridView;
    }
}
