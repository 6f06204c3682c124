/*
 * Shows one HSA contribution bank account, with masked routing and account numbers, and routes its
 * three buttons to an AccountDetailsListener. setHsaAccount and setContributionViewModel store
 * their value, set dirty bits 1 and 2, notify the property and call x(), while n() sets bit 4. e()
 * recomputes every text and the delete button state when the account or a full refresh is pending,
 * and attaches the click listeners only on a full refresh. Clicks go through IndexClickListener
 * back to onSelected, which reads the listener at click time, so replacing it needs no new
 * listeners on the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.account.display.ProfileFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.UiHelpers;
import app.core.ViewBindingAdapter;
import app.dependents.AccountDetailsListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.IndexClickListener;

import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class HsaContributionAccountBinding extends HsaContributionBinding implements IndexClickListener.IndexCallback {
    public final Button deleteButton;
    public final Button editButton;
    public final IndexClickListener mCallback26;
    public final IndexClickListener mCallback27;
    public final IndexClickListener mCallback28;
    public final TextView rawAccountNumber;
    public final TextView rawBankName;
    public final TextView rawNickname;
    public final TextView rawRoutingNumber;
    public final TextView rawType;
    public final TextView rawUseAccount;
    /**
     * Bit 1 means a new account, bit 2 a new listener, and bit 4 a full refresh; the constructor's
     * n() call sets this to 4.
     */
    public long mDirtyFlags = -1L;

    public HsaContributionAccountBinding(View view, DataBindingComponent component) {
        // With no id table, all nine views are found by their layout tags: slot 0 is the root, 1
        // to 6 are the texts, and 7 and 8 are the buttons.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, null));
    }

    // Receives the views mapped before the base constructor runs
    private HsaContributionAccountBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.rawAccountNumber = (TextView) bindings[5];
        this.rawAccountNumber.setTag(null);
        this.rawBankName = (TextView) bindings[4];
        this.rawBankName.setTag(null);
        this.rawNickname = (TextView) bindings[3];
        this.rawNickname.setTag(null);
        this.rawRoutingNumber = (TextView) bindings[6];
        this.rawRoutingNumber.setTag(null);
        this.rawType = (TextView) bindings[2];
        this.rawType.setTag(null);
        this.rawUseAccount = (TextView) bindings[1];
        this.rawUseAccount.setTag(null);
        this.deleteButton = (Button) bindings[7];
        this.deleteButton.setTag(null);
        this.editButton = (Button) bindings[8];
        this.editButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener reports its index to onSelected: 1 for the use-account text, 2 for the
        // delete button and 3 for the edit button, as wired in e().
        this.mCallback27 = new IndexClickListener(this, 2);
        this.mCallback28 = new IndexClickListener(this, 3);
        this.mCallback26 = new IndexClickListener(this, 1);
        n();
    }

    @Override
    public final void setHsaAccount(HsaContributionAccount hsaContributionAccount) {
        this.hsaAccount = hsaContributionAccount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        x();
    }

    @Override
    public final void setContributionViewModel(AccountDetailsListener accountDetailsListener) {
        this.contributionViewModel = accountDetailsListener;
        synchronized (this) {
            // Bit 2 is outside the mask e() uses for the texts, so setting only a new listener
            // redraws nothing.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        x();
    }

    @Override // app.ui.clicks.IndexClickListener.IndexCallback
    public final void onSelected(int index) {
        // Index 1 calls onDismiss, 2 calls onShowForm and 3 calls onShowDetails; any other index,
        // or a null listener, does nothing.
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    AccountDetailsListener detailsListener = this.contributionViewModel;
                    if (detailsListener != null) {
                        detailsListener.onShowDetails();
                        return;
                    }
                    return;
                }
                return;
            }
            AccountDetailsListener formListener = this.contributionViewModel;
            if (formListener != null) {
                formListener.onShowForm();
                return;
            }
            return;
        }
        AccountDetailsListener dismissListener = this.contributionViewModel;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HsaContributionAccount hsaContributionAccount = this.hsaAccount;
        // Mask 5 is bits 1 and 4, meaning a new account or a full refresh.
        long accountChanged = 5L & dirtyFlags;
        int typeLabelRes = 0;
        boolean canDelete;
        String nickname;
        String accountNumberText;
        String bankName;
        String routingNumberText;
        if (accountChanged != 0L) {
            // The account must be non-null whenever bit 1 or 4 is pending; otherwise this check
            // throws a NullPointerException.
            Intrinsics.checkNotNull(hsaContributionAccount, "<this>");
            String maskedRoutingNumber = UiHelpers.maskAccountNumber(hsaContributionAccount.getRoutingNumber());
            String maskedAccountNumber = UiHelpers.maskAccountNumber(hsaContributionAccount.getNumber());
            // Delete stays enabled for any status except 1. For example, status 0 enables it and
            // status 1 disables it.
            canDelete = hsaContributionAccount.getStatus() != 1;
            AccountType accountType = hsaContributionAccount.getType();
            bankName = hsaContributionAccount.getBankName();
            nickname = hsaContributionAccount.getNickname();
            // Both masked numbers are placed into the same format string resource.
            routingNumberText = this.rawRoutingNumber.getResources().getString(R.string.hsa_contribution_account_number_mask, maskedRoutingNumber);
            accountNumberText = this.rawAccountNumber.getResources().getString(R.string.hsa_contribution_account_number_mask, maskedAccountNumber);
            // This is a string resource id applied with setText(int) below. It is read only when
            // accountChanged is set, so the default 0 never reaches setText.
            typeLabelRes = ProfileFormatter.withdrawalAccountLabelRes(accountType);
        } else {
            routingNumberText = null;
            canDelete = false;
            nickname = null;
            accountNumberText = null;
            bankName = null;
        }
        // Only a full refresh attaches the listeners; they are final objects, so attaching them
        // once is enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.rawUseAccount.setOnClickListener(this.mCallback26);
            this.deleteButton.setOnClickListener(this.mCallback27);
            this.editButton.setOnClickListener(this.mCallback28);
        }
        if (accountChanged != 0L) {
            this.rawType.setText(typeLabelRes);
            TextViewBindingAdapter.setText(this.rawNickname, nickname);
            TextViewBindingAdapter.setText(this.rawBankName, bankName);
            TextViewBindingAdapter.setText(this.rawAccountNumber, accountNumberText);
            TextViewBindingAdapter.setText(this.rawRoutingNumber, routingNumberText);
            ViewBindingAdapter.setEnabled(this.deleteButton, canDelete);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
