package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.opportunity.TaxFormViewModel;

import com.zenrador.fismobile.view.GridSelectableView;

/**
 * Abstract binding for a selectable grid driven by a TaxFormViewModel.
 */
public abstract class GridSelectableBinding3 extends ViewDataBinding {
    public static final int NONE = 0;
    public final GridSelectableView gridView;
    public TaxFormViewModel mViewModel;

    public GridSelectableBinding3(Object _bindingComponent, View _root, GridSelectableView gridView) {
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.gridView = gridView;
    }

    public abstract void setViewModel(TaxFormViewModel viewModel);
}
