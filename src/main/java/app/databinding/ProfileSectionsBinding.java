/*
 * Maps the four profile sections of a layout into the base FieldRowsBinding's fields. Each section
 * is a wrapper LinearLayout holding a TextView. No variables or observables are bound, so e() only
 * clears the dirty flags and n() marks the single first-pass bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ProfileSectionsBinding extends FieldRowsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each section takes two slots: the odd slot is the wrapper and the next even slot its
        // text view.
        sparseIntArray.put(R.id.hospital_affiliations_wrapper, 1);
        sparseIntArray.put(R.id.hospital_affiliations, 2);
        sparseIntArray.put(R.id.age_wrapper, 3);
        sparseIntArray.put(R.id.age, 4);
        sparseIntArray.put(R.id.languages_wrapper, 5);
        sparseIntArray.put(R.id.languages, 6);
        sparseIntArray.put(R.id.education_wrapper, 7);
        sparseIntArray.put(R.id.education, 8);
    }

    public ProfileSectionsBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 9 slots cover the root at 0 plus the eight ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ProfileSectionsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The arguments alternate a TextView and then its wrapper, in the order age, education,
        // hospital affiliations, languages. This is not the slot order of the table, so each index
        // here must stay paired with its id above.
        super(component, view, (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Bit 1 is the only flag. It makes l() return true until e() resets it.
            this.dirtyFlags = 1L;
        }
        x();
    }
}
