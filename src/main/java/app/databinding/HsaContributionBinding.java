package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dependents.AccountDetailsListener;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

public abstract class HsaContributionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public HsaContributionAccount mHsaAccount;
    public AccountDetailsListener mContributionViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HsaContributionBinding(View _root, Object _bindingComponent) { 
        super(_bindingComponent, _root, 0);
    }
    public abstract void setHsaAccount(HsaContributionAccount HsaAccount);
    public abstract void setContributionViewModel(AccountDetailsListener ContributionViewModel);
}
