/*
 * Abstract binding that exposes three arrowed container views and an amount EditText as final
 * fields. It holds a QuanoTixViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

import app.quanotix.QuanoTixViewModel;

public abstract class PeriodSummaryBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; assigned only by a subclass's setViewModel.
     */
    public QuanoTixViewModel mViewModel;

    public static final int VARIABLE_ID = 0;


    public PeriodSummaryBinding(Object _bindingComponent, View _root, ArrowedContainerView firstArrow, ArrowedContainerView secondArrow, ArrowedContainerView thirdArrow, EditText amountField) {
        // The base binding receives 5, the root view and the binding component.
        super(5, _root, _bindingComponent);
        this.firstArrow = firstArrow;
        this.secondArrow = secondArrow;
        this.thirdArrow = thirdArrow;
        this.amountField = amountField;
    }

    public final ArrowedContainerView firstArrow;

    public final ArrowedContainerView secondArrow;

    public final ArrowedContainerView thirdArrow;

    public final EditText amountField;


    public QuanoTixViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(QuanoTixViewModel viewModel);

    /**
     * Inflates find_care_search_fragment with no binding component; the cast requires that layout
     * to produce a binding of this type.
     */
    public static PeriodSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PeriodSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_care_search_fragment, root, attachToRoot, null);
    }
}
