/*
 * Holds three CurrencyEditTextView inputs of the account validation layout together with
 * HsaContributionViewModel fields. setCurrencyModel is left to the generated subclass that inflate
 * returns, and the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;

import app.profile.coroutines.HsaContributionViewModel;

public abstract class CurrencyEntryBinding extends ViewDataBinding {
    public final CurrencyEditTextView deductibleAmountInput;
    public final CurrencyEditTextView contributionAmountInput;
    public final CurrencyEditTextView limitAmountInput;
    /**
     * currencyModel and viewModel are separate fields, and this class assigns neither.
     */
    public HsaContributionViewModel currencyModel;
    public HsaContributionViewModel viewModel;
    public static final int sDefault;
    public final CurrencyEditTextView amountInput;
    public final CurrencyEditTextView minInput;
    public final CurrencyEditTextView maxInput;

    public CurrencyEntryBinding(Object object, View view, CurrencyEditTextView currencyEditTextView, CurrencyEditTextView currencyEditTextView2, CurrencyEditTextView currencyEditTextView3) {
        // Seven observable local fields are reserved for the generated subclass to track.
        super(7, view, object);
        this.deductibleAmountInput = currencyEditTextView;
        this.contributionAmountInput = currencyEditTextView2;
        this.limitAmountInput = currencyEditTextView3;
        // Each input has two names: amountInput is the second argument, like
        // contributionAmountInput; minInput is the first, like deductibleAmountInput; and maxInput
        // is the third, like limitAmountInput.
        this.amountInput = currencyEditTextView2;
        this.minInput = currencyEditTextView;
        this.maxInput = currencyEditTextView3;
    }

    public abstract void setCurrencyModel(HsaContributionViewModel currencyModel);

    static {
        sDefault = 0;
    }

    public static CurrencyEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation uses the fragment_account_validation layout with the default binding
        // component.
        return (CurrencyEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_validation, root, attachToRoot, null);
    }
}
