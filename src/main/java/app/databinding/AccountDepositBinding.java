/*
 * Binds a ButtonViewModel to a card that shows the user's direct-deposit bank details and an
 * add-or-edit button. setViewModel and n set bits in dirtyFlags, and e later copies and clears
 * those bits under the object lock and pushes text and visibility to the views. Bit 1 means a new
 * view model was set and bit 2 means a full refresh was requested; e acts when either is present.
 * The bank rows appear only when the profile's bank account type is not NONE, and the button
 * appears only when the UpdateDirectDepositInfo feature flag is enabled.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.display.ProfileFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.billpay.ButtonViewModel;
import app.core.AmountFormatter;
import app.format.FeatureFlag;

import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class AccountDepositBinding extends ButtonBinding {
    /**
     * Starts with every bit set; the constructor's call to n replaces this with bit 2 alone before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;
    public final HorizontalLabeledContainerView ownerRow;
    public final TextView ownerValue;
    public final HorizontalLabeledContainerView bankRow;
    public final TextView bankValue;
    public final HorizontalLabeledContainerView routingRow;
    public final TextView routingValue;
    public final HorizontalLabeledContainerView accountRow;
    public final TextView accountValue;

    public AccountDepositBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings fills an array of ten views, indices 0 through 9, which the private
        // constructor casts in place.
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, null));
    }

    private AccountDepositBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Index 1 is the submit button owned by the ButtonBinding superclass, and index 0 is the
        // root TitledLinearLayout.
        super(component, view, (Button) bindings[1]);
        this.submitButton.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.ownerRow = (HorizontalLabeledContainerView) bindings[2];
        this.ownerRow.setTag(null);
        this.ownerValue = (TextView) bindings[3];
        this.ownerValue.setTag(null);
        this.bankRow = (HorizontalLabeledContainerView) bindings[4];
        this.bankRow.setTag(null);
        this.bankValue = (TextView) bindings[5];
        this.bankValue.setTag(null);
        this.routingRow = (HorizontalLabeledContainerView) bindings[6];
        this.routingRow.setTag(null);
        this.routingValue = (TextView) bindings[7];
        this.routingValue.setTag(null);
        this.accountRow = (HorizontalLabeledContainerView) bindings[8];
        this.accountRow.setTag(null);
        this.accountValue = (TextView) bindings[9];
        this.accountValue.setTag(null);
        // Registering the binding on the root view lets the data binding library find this object
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        // n runs last so that every final field is assigned before the first refresh is requested.
        this.n();
    }

    @Override
    public final void setViewModel(ButtonViewModel buttonViewModel) {
        this.mViewModel = buttonViewModel;
        synchronized (this) {
            // The lock keeps this bit from being lost if e copies and clears dirtyFlags at the
            // same moment.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(86);
        this.x();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock means a change marked during the rest of this
            // pass stays pending for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonViewModel buttonViewModel = this.mViewModel;
        long dirtyModel = dirty & 3L;
        int visibility = 0;
        String buttonText = null;
        String bankName;
        String accountDigits;
        String accountTypeLabel;
        String routingDigits;
        int rowVisibility;
        if (dirtyModel != 0L) {
            boolean canUpdate;
            ProfileUser profileUser;
            if (buttonViewModel != null) {
                // The feature-flag result decides the button's visibility: 0 (View.VISIBLE) when
                // enabled, 8 (View.GONE) otherwise.
                canUpdate = buttonViewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo);
                profileUser = buttonViewModel.profileUser;
            } else {
                profileUser = null;
                canUpdate = false;
            }
            if (dirtyModel != 0L) {
                // These higher bits only record the chosen branch in the local copy; the view
                // writes below test nothing but bits 1 and 2.
                dirty |= canUpdate ? 32L : 16L;
            }
            int updateVisibility = canUpdate ? 0 : 8;
            // Example: a bank account type of NONE gives hasBankAccount false, so every row gets
            // visibility 8 and the button reads the add string; any other type keeps the rows
            // visible and uses the edit string.
            boolean hasBankAccount = profileUser.getBankAccountType() != AccountType.NONE;
            if ((dirty & 3L) != 0L) {
                if (hasBankAccount) {
                    dirty |= 8L | 128L;
                } else {
                    dirty |= 4L | 64L;
                }
            }
            AccountType bankAccountType = profileUser.getBankAccountType();
            String bankAccountNumberLastDigits = profileUser.getBankAccountNumberLastDigits();
            bankName = profileUser.getBankName();
            String bankRoutingNumberLastDigits = profileUser.getBankRoutingNumberLastDigits();
            if (!hasBankAccount) {
                visibility = 8;
            }
            buttonText = this.submitButton.getResources().getString(hasBankAccount ? R.string.bill_pay_withdrawal_account_edit : R.string.bill_pay_withdrawal_account_add);
            // The account type becomes a string resource id, which is resolved against the root
            // view's context a few lines later.
            int accountTypeRes = ProfileFormatter.withdrawalAccountLabelRes(bankAccountType);
            // Account and routing numbers are shown only as last digits, formatted by
            // AmountFormatter.
            accountDigits = AmountFormatter.formatLastDigits(bankAccountNumberLastDigits);
            routingDigits = AmountFormatter.formatLastDigits(bankRoutingNumberLastDigits);
            accountTypeLabel = getRoot().getContext().getString(accountTypeRes);
            // rows follow the bank account, the button follows the feature flag
            rowVisibility = visibility;
            visibility = updateVisibility;
        } else {
            // These defaults are never applied, because the writes below are guarded by the same
            // bit test.
            rowVisibility = 0;
            routingDigits = null;
            accountTypeLabel = null;
            accountDigits = null;
            bankName = null;
        }
        if ((dirty & 3L) != 0L) {
            // The field names do not match the values: ownerValue gets the bank name, bankValue
            // the account digits, and accountValue the account type label.
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
            this.submitButton.setVisibility(visibility);
            this.ownerRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.ownerValue, bankName);
            this.bankRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.bankValue, accountDigits);
            this.routingRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.routingValue, routingDigits);
            this.accountRow.setVisibility(rowVisibility);
            TextViewBindingAdapter.setText(this.accountValue, accountTypeLabel);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Reports whether any change is still waiting for e.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces pending bits with the full-refresh bit, which
            // on its own is enough for e to rewrite every view.
            this.dirtyFlags = 2L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        // No observable fields are registered, so no change callback can mark this binding dirty.
        return false;
    }
}
