/*
 * Declares the views and view-model variable of the online repayment pay layout for a concrete
 * subclass, which must implement setViewModel; inflate builds the layout and returns its binding.
 * Several fields are aliases for one view, so a distinct field name does not always mean a
 * distinct widget.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PaymentFormBinding extends androidx.databinding.ViewDataBinding {
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView summary;
    public final android.widget.Button payTotal;
    public final android.widget.Button payTransactionsButton;
    public static final int DEFAULT_VALUE;
    public final android.widget.RadioGroup methodGroup;
    public final android.widget.LinearLayout contentLayout;
    public final com.zenrador.fismobile.view.CurrencyEditTextView amountField;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView summaryRow;
    public final com.zenrador.fismobile.view.TitledLinearLayout sectionLayout;
    public final android.widget.TextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView titleView;
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.Button thirdButton;
    // variables
    public app.norvelio.NorveLioViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentFormBinding(Object _bindingComponent, View _root
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        , android.widget.LinearLayout contentLayout
        , com.zenrador.fismobile.view.CurrencyEditTextView amountField
        , com.zenrador.fismobile.view.common.HorizontalLabeledContainerView summaryRow
        , com.zenrador.fismobile.view.TitledLinearLayout sectionLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.Button thirdButton
        , android.widget.RadioGroup methodGroup
        , androidx.recyclerview.widget.RecyclerView itemList
    ) {
        // Reserves 3 observable slots for the concrete binding to register.
        super(3, _root, _bindingComponent);
        // summary and summaryRow are the same view, payTotal is firstButton, and
        // payTransactionsButton is thirdButton, so 15 fields cover the 12 views passed in.
        this.summary = summaryRow;
        this.payTotal = firstButton;
        this.payTransactionsButton = thirdButton;
        this.methodGroup = methodGroup;
        this.contentLayout = contentLayout;
        this.amountField = amountField;
        this.summaryRow = summaryRow;
        this.sectionLayout = sectionLayout;
        this.subtitleView = subtitleView;
        this.itemList = itemList;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.thirdButton = thirdButton;
    }
    /**
     * Returns mViewModel as it is; it stays null until something assigns it.
     */
    public app.norvelio.NorveLioViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(app.norvelio.NorveLioViewModel ViewModel);

    /**
     * Inflates the pay layout through the library with no binding component. The cast holds only
     * if that layout's binding class extends PaymentFormBinding, and attachToRoot has
     * LayoutInflater's meaning.
     */
    public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PaymentFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_repayment_pay, root, attachToRoot, null);
    }
}
