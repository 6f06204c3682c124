/*
 * Declares an abstract binding for a titled container that holds a selectable grid. It keeps
 * references to both views, and inflate builds it from the fragment_message_setting_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class GridLayoutBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;

    public final TitledLinearLayout titledContainer;
    public final GridSelectableView gridView;

    public GridLayoutBinding(View rootView, GridSelectableView gridView, TitledLinearLayout titledContainer, Object bindingComponent) {
        super(LAYOUT_INDEX, rootView, bindingComponent);
        this.titledContainer = titledContainer;
        this.gridView = gridView;
    }

    public static GridLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is not
        // added to any view hierarchy here.
        return (GridLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_setting_item, null, false, null);
    }
}
