/*
 * Declares the abstract binding for a layout that holds a single selectable grid view and a
 * StatementDeliveryViewModel field. inflate builds it from fragment_statement_delivery, and
 * setGridModel is left to subclasses. getGridModel returns the model field as it stands, which is
 * null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.opportunity.StatementDeliveryViewModel;
import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridSelectableBinding extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public final GridSelectableView gridSelectable;

    public StatementDeliveryViewModel model;

    public GridSelectableBinding(Object bindingComponent, View root, GridSelectableView gridSelectable) {
        super(0, root, bindingComponent);
        this.gridSelectable = gridSelectable;
    }

    public abstract void setGridModel(StatementDeliveryViewModel gridModel);

    /**
     * Uses a null binding component and passes the parent and attach flag straight through.
     */
    public static GridSelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GridSelectableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statement_delivery, root, attachToRoot, null);
    }

    public StatementDeliveryViewModel getGridModel() {
        return model;
    }
}
