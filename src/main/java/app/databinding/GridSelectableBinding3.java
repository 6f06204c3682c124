/*
 * Abstract binding for the tax form delivery layout that holds a GridSelectableView and a
 * TaxFormViewModel. getViewModel reads mViewModel, subclasses implement setViewModel, and inflate
 * inflates fragment_tax_form_delivery through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.opportunity.TaxFormViewModel;

import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridSelectableBinding3 extends ViewDataBinding {
    public static final int NONE = 0;
    public final GridSelectableView gridView;
    public TaxFormViewModel mViewModel;

    public GridSelectableBinding3(Object _bindingComponent, View _root, GridSelectableView gridView) {
        super(0, _root, _bindingComponent);
        this.gridView = gridView;
    }

    /**
     * Returns whatever mViewModel holds, which is null until something assigns it.
     */
    public TaxFormViewModel getViewModel() {

        return mViewModel;

    }


    public abstract void setViewModel(TaxFormViewModel viewModel);

    public static GridSelectableBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GridSelectableBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_delivery, root, attachToRoot, null);
    }
}
