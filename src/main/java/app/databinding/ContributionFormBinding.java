/*
 * Abstract binding for the contribution form layout that exposes its views as final fields and
 * holds a ContributionsViewModel that subclasses set. Subclasses created through inflate implement
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import app.contribution.ContributionsViewModel;

public abstract class ContributionFormBinding extends ViewDataBinding {
    public final ContributionSummaryView contributionSummary;
    /**
     * Backs getViewModel; only a subclass's setViewModel is expected to assign it.
     */
    public ContributionsViewModel mViewModel;

    public static final int VARIABLE_ID = 0;


    public ContributionFormBinding(Object _bindingComponent, View root, ArrowedContainerView arrowedAmount, CurrencyEditTextView amountEdit, TextView amountLabel, ArrowedContainerView dateArrow, ContributionSummaryView summaryView, LabeledRadioButtonView radioButton, Button submitButton, ArrowedContainerView recurrenceArrow) {
        // The base binding receives 8, the root view and the binding component.
        super(8, root, _bindingComponent);
        // contributionSummary and summaryView both refer to the same summaryView argument.
        this.contributionSummary = summaryView;
        this.arrowedAmount = arrowedAmount;
        this.amountEdit = amountEdit;
        this.amountLabel = amountLabel;
        this.dateArrow = dateArrow;
        this.summaryView = summaryView;
        this.radioButton = radioButton;
        this.submitButton = submitButton;
        this.recurrenceArrow = recurrenceArrow;
    }

    public final ArrowedContainerView arrowedAmount;

    public final CurrencyEditTextView amountEdit;

    public final TextView amountLabel;

    public final ArrowedContainerView dateArrow;

    public final ContributionSummaryView summaryView;

    public final LabeledRadioButtonView radioButton;

    public final Button submitButton;

    public final ArrowedContainerView recurrenceArrow;


    public ContributionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and rebind the views against it.
     */
    public abstract void setViewModel(ContributionsViewModel viewModel);

    /**
     * Inflates fragment_make_contribution with no binding component; the cast holds only if that
     * layout produces a binding of this type.
     */
    public static ContributionFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContributionFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_contribution, root, attachToRoot, null);
    }
}
