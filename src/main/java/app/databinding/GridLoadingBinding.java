/*
 * Holds references to a selectable grid view and an animated loading indicator for a layout that
 * contains both. No observable fields are declared; the constructor only stores the two views a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridLoadingBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final GridSelectableView gridView;
    public final AnimatedLoadingIndicator loadingIndicator;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public GridLoadingBinding(Object _bindingComponent, View _root, GridSelectableView gridView, AnimatedLoadingIndicator loadingIndicator) {
        // Passes 0 for the superclass's first argument, matching LOCAL_FIELD_COUNT.
        super(0, _root, _bindingComponent);
        this.gridView = gridView;
        this.loadingIndicator = loadingIndicator;
    }


}
