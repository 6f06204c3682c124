/*
 * Concrete PaymentFormBinding that keeps a repayment form's part-amount input, its error display
 * and the pay-by-transactions button in step with a NorveLioViewModel's PayFormState. setViewModel
 * stores the model and sets a dirty bit, and u sets the bit for whichever observed value changed.
 * e takes the dirty bits, re-registers the form state, the part amount's error flag and its value
 * as local fields 0 to 2, and writes only the affected values into the views. AmountChangeListener
 * works the other way, copying the field's number back into the part amount's value. After
 * construction, dirtyFlags changes only under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.core.InputBindingAdapters;
import com.tds.fismobile.R;

import app.forms.FormValidator;
import app.forms.ErrorFlag;
import app.norvelio.NorveLioViewModel;

public final class RepaymentBinding extends PaymentFormBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Mapped ids start at index 4, because slots 0 to 3 are filled without ids and hold the
        // root TitledLinearLayout, a Button, a HorizontalLabeledContainerView and the
        // CurrencyEditTextView.
        viewIdMap.put(R.id.content, 4);
        viewIdMap.put(R.id.repayment_selector, 5);
        viewIdMap.put(R.id.repay_by_amount, 6);
        viewIdMap.put(R.id.repay_by_transaction, 7);
        viewIdMap.put(R.id.full_amount_wrapper, 8);
        viewIdMap.put(R.id.due_pay_auth, 9);
        viewIdMap.put(R.id.pay_now_part, 10);
        viewIdMap.put(R.id.pay_by_transactions_wrapper, 11);
        viewIdMap.put(R.id.pay_now_transactions, 12);
        viewIdMap.put(R.id.transactions_list, 13);
        viewIdMap.put(R.id.error_view, 14);
    }

    /**
     * Each binding creates one listener, and e attaches it to amountField only when bit 4 is set.
     */
    public final AmountChangeListener amountChangeListener = new AmountChangeListener();
    public long dirtyFlags;

    public RepaymentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private RepaymentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[9],
                (TextView) bindings[14],
                (LinearLayout) bindings[8],
                (CurrencyEditTextView) bindings[3],
                (HorizontalLabeledContainerView) bindings[2],
                (TitledLinearLayout) bindings[0],
                (ConstraintLayout) bindings[11],
                (Button) bindings[1],
                (Button) bindings[10],
                (Button) bindings[12],
                (RadioGroup) bindings[5],
                (RecyclerView) bindings[13]);
        dirtyFlags = -1;
        // These three views are cast, which checks their types, but they are not stored.
        final LinearLayout content = (LinearLayout) bindings[4];
        final RadioButton paybyAmount = (RadioButton) bindings[6];
        final RadioButton paybyTransaction = (RadioButton) bindings[7];
        amountField.setTag(null);
        summary.setTag(null);
        payTotal.setTag(null);
        payTransactionsButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 16 is bit 4 alone, and every mask in e includes bit 4, so a full rebind refreshes
            // every bound view and also attaches the amount listener.
            dirtyFlags = 16;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // localFieldId uses the slot numbers given to updateRegistration in e: 0 is the form
        // state, 1 is the part amount's error flag and 2 is its value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayFormState((NorveLioViewModel.PayFormState) object, fieldId);
            case 1 :
                return onChangeViewModelPayFormStatePartAmountValidity((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPayFormStatePartAmountValue((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPayFormState(NorveLioViewModel.PayFormState variable, int variableId) {
        switch (variableId) {
            // Only fieldId 0 marks bit 0 dirty; any other id is ignored and returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPayFormStatePartAmountValidity(ObservableBoolean variable, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPayFormStatePartAmountValue(ObservableField variable, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(NorveLioViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 3 is in every mask in e except 0x10, so a new model refreshes the amount, the
            // error display and the button, but does not attach the listener again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        x();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags and then zeroing them under the lock means a change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-2 mark the observed form state, validity and value, bit 3 the view model, bit 4 a full rebind.
        final NorveLioViewModel viewModel = this.mViewModel;
        Double partAmountValue = null;
        boolean hasFullAmount;
        boolean showPartAmountError;
        // 0x1f covers bits 0 to 4, so the model chain is walked whenever any bit at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0L) {
            final NorveLioViewModel.PayFormState payFormState;
            if (viewModel != null) {
                payFormState = viewModel.payFormState;
            } else {
                payFormState = null;
            }
            // Re-registering slot 0 on each pass moves observation to the current form state when
            // the model or its state object has been replaced.
            updateRegistration(0, payFormState);
            final FormValidator partAmount;
            if (payFormState != null) {
                partAmount = payFormState.partAmount;
            } else {
                partAmount = null;
            }
            // 0x1b leaves out bit 2, so a change to the amount value alone does not re-read the
            // error flag.
            if ((dirtyFlags & 0x1bL) != 0L) {
                final ErrorFlag validity;
                if (partAmount != null) {
                    validity = partAmount.error;
                } else {
                    validity = null;
                }
                updateRegistration(1, validity);
                // A null model, form state, part amount or flag leaves showPartAmountError false,
                // which hides the error.
                if (validity != null) {
                    showPartAmountError = validity.get();
                } else {
                    showPartAmountError = false;
                }
            } else {
                showPartAmountError = false;
            }
            // 0x1d leaves out bit 1, so a validity change alone does not rewrite the amount field.
            if ((dirtyFlags & 0x1dL) != 0L) {
                final ObservableField amountValue;
                if (partAmount != null) {
                    amountValue = partAmount.value;
                } else {
                    amountValue = null;
                }
                updateRegistration(2, amountValue);
                if (amountValue != null) {
                    // The cast expects the field to hold a Double, and if any link in the chain is
                    // null, partAmountValue stays null and setAmount receives null.
                    partAmountValue = (Double) amountValue.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // 0x19 covers only a new form state, a new model and a full rebind. For example, a
                // fullAmount of 0.0 or a null state gives false and disables the button, while
                // 12.5 gives true and enables it.
                hasFullAmount = (payFormState != null ? payFormState.fullAmount : 0.0) > 0.0;
            } else {
                hasFullAmount = false;
            }
        } else {
            hasFullAmount = false;
            showPartAmountError = false;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            app.core.InputBindingAdapters.setAmount(this.amountField, partAmountValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, so the listener is attached after construction or after
            // n, not on each value change.
            app.core.InputBindingAdapters.setAmountListener(this.amountField, amountChangeListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.summary.setErrorVisible(showPartAmountError);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.payTransactionsButton.setEnabled(hasFullAmount);
        }
    }

    /**
     * Carries edits from the amount field back into the model, the reverse of the setAmount path
     * in e.
     */
    public final class AmountChangeListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the number from amountField and walks the same model chain that e reads,
            // stopping silently at the first null link.
            final double value = RepaymentBinding.this.amountField.getValue();
            final NorveLioViewModel viewModel = RepaymentBinding.this.mViewModel;
            if (viewModel != null) {
                final NorveLioViewModel.PayFormState payFormState = viewModel.payFormState;
                if (payFormState != null) {
                    final FormValidator partAmount = payFormState.partAmount;
                    if (partAmount != null) {
                        final ObservableField amountValue = partAmount.value;
                        if (amountValue != null) {
                            // This is the same ObservableField that e registers as local field 2.
                            amountValue.set(value);
                        }
                    }
                }
            }
        }
    }
}
