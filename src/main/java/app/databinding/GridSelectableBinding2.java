/*
 * Declares a binding type that holds a TitledLinearLayout and a GridSelectableView, with a static
 * helper that inflates a layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class GridSelectableBinding2
extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and other classes read it
     * at run time.
     */
    public static final int DEFAULT_VALUE;
    public final TitledLinearLayout titledLayout;
    public final GridSelectableView gridView;

    static {
        DEFAULT_VALUE = 0;
    }

    public GridSelectableBinding2(View view, GridSelectableView gridSelectableView, TitledLinearLayout titledLinearLayout, Object object) {
        super(0, view, object);
        this.titledLayout = titledLinearLayout;
        // Both views are stored as given, without null checks.
        this.gridView = gridSelectableView;
    }

    public static GridSelectableBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_request_card_confirm with no component and casts the result; if that
        // layout's binding is not a GridSelectableBinding2, the cast throws ClassCastException.
        return (GridSelectableBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_card_confirm, root, attachToRoot, null);
    }
}
