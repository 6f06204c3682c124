/*
 * Concrete binding that shows a label and the used, recovered and outstanding amounts of an HSA
 * advance item, built over several root views. setLabel and setItem store their value, set bit 0
 * or bit 1 in mDirtyFlags, notify the property change and call x(). e() takes and clears the
 * flags. It then rebinds the label when bit 0 or 2 is set, and the three currency texts when bit 1
 * or 2 is set. n() sets bit 2 alone, so the next e() writes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.CurrencyBindingAdapter;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem;

public final class HsaAdvanceOutstandingBinding extends HsaAdvanceItemBinding {
    // bit 0: label, bit 1: item, bit 2: initial binding
    public long mDirtyFlags;
    public final TextView labelText;
    public final TextView usedText;
    public final TextView recoveredText;
    public final TextView outstandingText;

    /**
     * The roots are mapped into nine slots without an id map. Slots 0, 2, 5 and 8 become the four
     * text views, and the layouts and views in the other slots only have their tags cleared.
     */
    public HsaAdvanceOutstandingBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, null, null));
    }

    private HsaAdvanceOutstandingBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root goes to the superclass, while setRootTag below receives the whole
        // array.
        super(root[0], bindingComponent);
        // -1 sets every bit until n() at the end of the constructor replaces it with 4.
        this.mDirtyFlags = -1;
        this.labelText = (TextView) bindings[0];
        this.labelText.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.usedText = (TextView) bindings[2];
        this.usedText.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.recoveredText = (TextView) bindings[5];
        this.recoveredText.setTag(null);
        ((View) bindings[6]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        this.outstandingText = (TextView) bindings[8];
        this.outstandingText.setTag(null);
        // Tags each root view with this binding, so the binding can be found from any of the
        // roots.
        setRootTag(root);
        n();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // OR-ing keeps bits that are already pending; for example, setItem after setLabel
            // leaves 3, and e() then updates both the label and the amounts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        x();
    }

    @Override
    public final void setItem(HsaAdvanceOutstandingItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        x();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        x();
    }

    /**
     * True while any of bits 0, 1 or 2 is still pending, that is, between a setter or n() and the
     * next e().
     */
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
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void e() {
        // The flags are copied and zeroed under the lock, so a setter running during the view
        // updates below marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.label;
        HsaAdvanceOutstandingItem value = this.item;
        // Mask 5 is bits 0 and 2. For example, flags 1 after setLabel gives 1 and rebinds only
        // labelText, while flags 4 after n() gives 4 and rebinds every view.
        long j = 5 & dirtyFlags;
        // The amounts stay 0.0 when the item is null, so a null item still writes zero into all
        // three currency texts.
        double recovered = 0.0d;
        double used = 0.0d;
        double outstanding = 0.0d;
        // Mask 6 is bits 1 and 2. For example, flags 2 after setItem gives 2 & 6 = 2, which reads
        // all three amounts from the item.
        if ((dirtyFlags & 6) != 0 && value != null) {
            recovered = value.getRecovered();
            used = value.getUsed();
            outstanding = value.getOutstanding();
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.labelText, str);
        }
        if ((dirtyFlags & 6) != 0) {
            CurrencyBindingAdapter.setCurrency(this.usedText, used);
            CurrencyBindingAdapter.setCurrency(this.recoveredText, recovered);
            CurrencyBindingAdapter.setCurrency(this.outstandingText, outstanding);
        }
    }
}
