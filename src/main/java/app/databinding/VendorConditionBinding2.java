/*
 * Binds one vendor-condition check box. Its text is the condition's display name, and it is
 * enabled only while the view model's selfConditionsFlag observable is false. The two setters
 * store their variable, set a dirty bit and notify observers. u() marks bit 1 when the registered
 * flag changes, and e() snapshots the bits and updates only the parts whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.galridex.DependentConditionsViewModel;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.tds.fismobile.R;

public final class VendorConditionBinding2 extends VendorConditionBinding {
    public long dirtyFlags;

    public VendorConditionBinding2(View view, androidx.databinding.DataBindingComponent component) {
        // 2 slots: the root frame at 0 and the check box at 1, both found without an id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private VendorConditionBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CheckBox) bindings[1]);
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override // app.databinding.VendorConditionBinding
    public void setCondition(VendorCondition vendorCondition) {
        this.condition = vendorCondition;
        synchronized (this) {
            // Bit 2 is in mask 10, so only the check box text is recomputed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        x();
    }

    @Override // app.databinding.VendorConditionBinding
    public void setVendor(DependentConditionsViewModel dependentConditionsViewModel) {
        this.vendor = dependentConditionsViewModel;
        synchronized (this) {
            // Bit 4 is in mask 13, so only the enabled state and the flag registration are
            // recomputed.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        x();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int localFieldId, int fieldId, Object obj) {
        // Only local id 0, the selfConditionsFlag registration, and field id 0 set bit 1. Every
        // other change returns false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VendorCondition vendorCondition = this.condition;
        DependentConditionsViewModel viewModel = this.vendor;
        // Mask 10 is the condition bit 2 plus the first-pass bit 8. A null condition leaves the
        // text null.
        long conditionDirty = flags & 10;
        androidx.databinding.ObservableBoolean selfConditionsFlag = null;
        String str = null;
        if (conditionDirty != 0 && vendorCondition != null) {
            str = vendorCondition.getDisplayName();
        }
        // Mask 13 is bits 1, 4 and 8. Example: after setVendor the flags are 4, so 4 & 13 is
        // nonzero and the enabled state is recomputed, while 4 & 10 = 0 leaves the text alone.
        long flagDirty = flags & 13;
        boolean enabled = false;
        if (flagDirty != 0) {
            if (viewModel != null) {
                selfConditionsFlag = viewModel.selfConditionsFlag;
            }
            // Re-registering slot 0 moves the listener to the current model's flag. With no model
            // it passes null, the flag reads as false and the box ends up enabled.
            updateRegistration(0, selfConditionsFlag);
            if (selfConditionsFlag != null) {
                enabled = selfConditionsFlag.get();
            }
            // the check box is enabled only while the flag is off
            enabled = !enabled;
        }
        if (flagDirty != 0) {
            this.checkBox.setEnabled(enabled);
        }
        if (conditionDirty != 0) {
            TextViewBindingAdapter.setText(this.checkBox, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            // Bit 8 is in both masks, so the first pass sets both the text and the enabled state.
            this.dirtyFlags = 8;
        }
        x();
    }
}
