/*
 * Declares the variables for an HSA contribution account screen, an HsaContributionAccount and an
 * AccountDetailsListener. It has abstract setters for a subclass to implement and getters that
 * return the public fields as they stand. No view references are kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dependents.AccountDetailsListener;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

public abstract class HsaContributionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public HsaContributionAccount hsaAccount;
    public AccountDetailsListener contributionViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HsaContributionBinding(View _root, Object _bindingComponent) { 
        // Zero observable slots: both variables are plain fields.
        super(0, _root, _bindingComponent);
    }
    public abstract void setHsaAccount(HsaContributionAccount HsaAccount);
    public abstract void setContributionViewModel(AccountDetailsListener ContributionViewModel);

    /**
     * Inflates R.layout.fragment_hsa_contributions_account_details; the getters return null until
     * the matching setters fill the fields.
     */
    public static HsaContributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HsaContributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_details, root, attachToRoot, null);
    }

    public HsaContributionAccount getHsaAccount() {
        return hsaAccount;
    }

    public AccountDetailsListener getContributionViewModel() {
        return contributionViewModel;
    }
}
