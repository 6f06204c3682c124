/*
 * Abstract binding for the withdrawal account form layout. It holds two nested row bindings, a
 * submit button, a skip button, a details container, a title and a titled container, plus mutable
 * slots for a FormViewModel and a ProfileViewModel. The constructor passes 3 to ViewDataBinding
 * and stores three parameters under second names: accountTypeSection and radioOptionView are both
 * firstRow, accountInfoSection is secondRow and toolbar is containerLayout. setAccountForm and
 * setProfileViewModel only forward to the abstract setViewModel and setUiState. Two inflate
 * overloads load the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

import app.profile.coroutines.ProfileViewModel;
import withdrawal.FormViewModel;

public abstract class WithdrawalAccountFormBinding extends ViewDataBinding {
    public final RadioOptionBinding accountTypeSection;
    public final RadioOptionBinding radioOptionView;
    public final AccountTypeLayout accountInfoSection;
    public final TitledLinearLayout toolbar;

    /**
     * Public and mutable, and null until a subclass's setViewModel or a caller assigns it.
     */
    public FormViewModel viewModel;
    public ProfileViewModel uiState;

    public final RadioOptionBinding firstRow;
    public final AccountTypeLayout secondRow;
    public final Button submitButton;
    public final OnboardingSkipButtonView skipButtonView;
    public final LinearLayout detailsLayout;
    public final TextView titleView;
    public final TitledLinearLayout containerLayout;

    public WithdrawalAccountFormBinding(
            Object component,
            View root,
            RadioOptionBinding firstRow,
            AccountTypeLayout secondRow,
            Button submitButton,
            OnboardingSkipButtonView skipButtonView,
            LinearLayout detailsLayout,
            TextView titleView,
            TitledLinearLayout containerLayout) {
        super(3, root, component);
        this.accountTypeSection = firstRow;
        this.radioOptionView = firstRow;
        this.accountInfoSection = secondRow;
        this.toolbar = containerLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.submitButton = submitButton;
        this.skipButtonView = skipButtonView;
        this.detailsLayout = detailsLayout;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    public static WithdrawalAccountFormBinding inflate(LayoutInflater inflater, ViewGroup container) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToRoot is fixed at false, so the returned root is not added to container and the
        // caller decides where it goes.
        return (WithdrawalAccountFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_withdrawal_account, container, false, null);
    }

    public abstract void setViewModel(FormViewModel viewModel);

    public abstract void setUiState(ProfileViewModel uiState);

    public void setAccountForm(FormViewModel accountForm) {
        // Goes through the abstract setter rather than writing viewModel directly, so whatever the
        // subclass does in setViewModel still applies.
        setViewModel(accountForm);
    }

    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        // Forwards to setUiState for the same reason, rather than assigning uiState directly.
        setUiState(profileViewModel);
    }

    public static WithdrawalAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Loads the same layout as the two-argument overload, but lets the caller choose whether
        // to attach it to root.
        return (WithdrawalAccountFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_withdrawal_account, root, attachToRoot, null);
    }
}
