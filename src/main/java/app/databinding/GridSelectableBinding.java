package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.opportunity.StatementDeliveryViewModel;
import com.zenrador.fismobile.view.GridSelectableView;

/**
 * Base for a layout with a selectable grid; concrete bindings supply setGridModel.
 */
public abstract class GridSelectableBinding extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public final GridSelectableView gridSelectable;

    public StatementDeliveryViewModel model;

    public GridSelectableBinding(Object bindingComponent, View root, GridSelectableView gridSelectable) {
        // Zero observable local fields are tracked by this base.
        super(bindingComponent, root, 0);
        this.gridSelectable = gridSelectable;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setGridModel(StatementDeliveryViewModel gridModel);
}
