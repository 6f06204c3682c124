/*
 * Sets up a contact details layout with no data to bind: the constructor maps ten views through
 * VIEW_IDS and passes eight of them (location, address, phone text, email, website, website text,
 * note and note text) to the superclass. Binding is only bookkeeping, because invalidateAll sets
 * bit 1 and requests a rebind and executeBindings only clears the bits. After construction this
 * class changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class ContactUsBinding2 extends DetailSectionBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Only 1 after invalidateAll and 0 after a bind, apart from the initial -1.
     */
    public long dirtyFlags;

    public ContactUsBinding2(View view, DataBindingComponent bindingComponent) {
        // 10 slots: slot 0 is the root layout and slots 1 to 9 are found by the ids in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private ContactUsBinding2(DataBindingComponent bindingComponent, View view, Object[] mappedViews) {
        super(bindingComponent, view, (TextView) mappedViews[2], (LinearLayout) mappedViews[5], (LinearLayout) mappedViews[1], (LinearLayout) mappedViews[8], (TextView) mappedViews[9], (TextView) mappedViews[4], (LinearLayout) mappedViews[6], (TextView) mappedViews[7]);
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) mappedViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no fields or observables exist; hasPendingBindings
            // stays true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing is registered, so no change is ever recorded.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole bind; the views keep whatever the layout gave them.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Slot indices 1 to 9 for the layout ids; slot 0 is not in the table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_location, 1);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_address, 2);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_phone, 3);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_phone_tv, 4);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_email, 5);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_website, 6);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_website_tv, 7);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_note, 8);
        sparseIntArray.put(com.tds.fismobile.R.id.contact_us_note_tv, 9);
    }
}
