/*
 * Binds the online repayment form: it fills two text views from NorveLioViewModel's pay form state
 * and passes the submit button and amount field to ButtonTextBinding. setViewModel, invalidateAll
 * and change callbacks through u each set a dirty bit before a rebind. executeBindings takes and
 * clears those bits under the lock, re-registers the current state object in observer slot 0, and
 * sets only the texts those bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.norvelio.NorveLioViewModel;
import com.zenrador.fismobile.repository.model.payment.BankAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.collections.ViewModelScopes;

public final class NorveLioBinding extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView accountText;
    public final TextView amountText;
    public long dirtyFlags;

    static {
        // Only the amount field and submit button are mapped by id. Slots 1 and 2 are absent from
        // this table, so the mapping step fills them from the layout's tagged views.
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.online_repayment_amount, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    public NorveLioBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private NorveLioBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(root, (Button) bindings[4], (TextView) bindings[3], component);
        this.dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // These two views are kept as fields and have their tags cleared, because executeBindings
        // writes text into them.
        TextView amount = (TextView) bindings[1];
        this.amountText = amount;
        amount.setTag(null);
        TextView account = (TextView) bindings[2];
        this.accountText = account;
        account.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(NorveLioViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // The OR keeps bits that are already pending, so an earlier state change is not lost
            // when the model is replaced before the rebind.
            this.dirtyFlags = 2 | this.dirtyFlags;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        NorveLioViewModel.PayFormState state;
        String amountText = null;
        String accountText = null;
        // Copying and zeroing under the lock means a change arriving during the rest of this pass
        // sets fresh bits and triggers another rebind instead of being dropped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NorveLioViewModel vm = this.viewModel;
        boolean updateAmount = false;
        // Dirty bits: 1 pay form state changed, 2 view model set, 4 state property 16 changed, 8 invalidate all.
        if ((dirty & 15) != 0) {
            if (vm != null) {
                state = vm.payFormState;
            } else {
                state = null;
            }
            // This runs even when the state is null, so slot 0 stops observing a previous state
            // object after the view model is replaced or cleared.
            updateRegistration(0, state);
            if ((dirty & 11) != 0 && state != null) {
                amountText = state.overpaymentText;
            }
            BankAccount selectedAccount = null;
            if (state != null) {
                selectedAccount = state.selectedAccount;
            }
            accountText = ViewModelScopes.formatAccount(selectedAccount, getRoot().getContext());
            updateAmount = true;
        }
        if (updateAmount) {
            TextViewBindingAdapter.setText(this.amountText, accountText);
        }
        // Mask 11 is bits 1, 2 and 8. With only bit 4 pending, 4 & 11 is 0, so this text is left
        // as it was while the formatted account above still updates.
        if ((dirty & 11) != 0) {
            TextViewBindingAdapter.setText(this.accountText, amountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object fieldValue) {
        switch (index) {
            case 0:
                NorveLioViewModel.PayFormState state = (NorveLioViewModel.PayFormState) fieldValue;
                // Field id 0 reports a change of the whole state object and sets bit 1. Id 16 sets
                // bit 4. Any other property returns false, so no rebind is requested.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 16) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            default:
                return false;
        }
    }
}
