/*
 * Binds a labeled radio-button view in both directions to the accountType ObservableField of a
 * FormViewModel. Going forward, setOption sets bit 2, and u sets bit 1 when the observed field
 * changes. executeBindings then re-registers the field in slot 0, reads it and selects that value
 * on the radio button. Going back, a full rebind (bit 4) installs a CheckedChangeListener that
 * wraps accountTypeListener, so checking an option writes the selected value into the field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import app.core.InputBindingAdapters;

import app.ui2.CheckedChangeListener;
import formmodel.FormViewModel;

public final class AccountTypeBinding extends RadioOptionBinding {
    /**
     * Runs when the user checks an option. It reads the selected value and stores it in
     * option.accountType, and does nothing if the option or its field is null. A selected value
     * that is not an AccountType fails the cast with a ClassCastException.
     */
    public final InverseBindingListener accountTypeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RadioOptionBinding binding = AccountTypeBinding.this;
            Object value = app.core.InputBindingAdapters.getSelectedValue(binding.radioButton);
            FormViewModel option = binding.option;
            if (option != null) {
                ObservableField<AccountType> accountType = option.accountType;
                if (accountType != null) {
                    accountType.set((AccountType) value);
                }
            }
        }
    };
    /**
     * Bit 1: the accountType field changed; bit 2: a new option; bit 4: a full rebind, the only
     * case that installs the listener.
     */
    public long dirtyFlags = -1L;

    public AccountTypeBinding(DataBindingComponent bindingComponent, View[] views) {
        // This constructor takes several root views: views[0] becomes the binding root, and the
        // array has a single slot, for the radio button.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 1, null, null));
    }

    private AccountTypeBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], (LabeledRadioButtonView) bindings[0]);
        this.radioButton.setTag(null);
        // Tags every root view with this binding, not only the first.
        this.setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public final void setOption(FormViewModel option) {
        this.option = option;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormViewModel model = this.option;
        // 7 covers bits 1, 2 and 4, so a field change, a new option or a full rebind each re-read
        // the value.
        long accountTypeDirty = 7L & dirty;
        AccountType type = null;
        if (accountTypeDirty != 0L) {
            ObservableField<AccountType> accountType;
            if (model != null) {
                accountType = model.accountType;
            } else {
                accountType = null;
            }
            // Moves the slot-0 observation to the current field, or drops it when there is none,
            // so later changes reach u with localFieldId 0.
            this.updateRegistration(0, accountType);
            if (accountType != null) {
                // A null option or field leaves type null, and null is what setSelectedValue
                // receives.
                type = accountType.get();
            }
        }
        if (accountTypeDirty != 0L) {
            app.core.InputBindingAdapters.setSelectedValue(this.radioButton, type);
        }
        // Only bit 4 installs the listener, so it is attached once per invalidateAll rather than
        // on every value change.
        if ((dirty & 4L) != 0L) {
            LabeledRadioButtonView view = this.radioButton;
            InverseBindingListener listener = this.accountTypeListener;
            view.getBinding().optionGroup.setOnCheckedChangeListener(new CheckedChangeListener(listener, view));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 also falls inside mask 7, so this one pass both reads the value and attaches
            // the listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        // Slot 0, the accountType field, is the only registered observable.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField accountType = (ObservableField) object;
        // fieldId 0 is the whole-object change an ObservableField reports when set is called; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }
}
