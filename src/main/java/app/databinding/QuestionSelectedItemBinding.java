/*
 * Binding for a selected-question row whose base class receives only the component and the root.
 * The id table gives the text and the arrow slots 1 and 2, and the constructor clears the root's
 * mapping tag and stores the binding on the view. With nothing bound, the flag methods only set
 * and clear the first-pass bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class QuestionSelectedItemBinding extends BaseViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The text view goes to slot 1 and the arrow to slot 2. Slot 0 is the root layout.
        sparseIntArray.put(R.id.question_selected_item_text, 1);
        sparseIntArray.put(R.id.question_selected_item_arrow, 2);
    }

    public QuestionSelectedItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 3 slots cover the root plus the two mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private QuestionSelectedItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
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
            // Bit 1 marks a first pass as pending. e() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        x();
    }
}
