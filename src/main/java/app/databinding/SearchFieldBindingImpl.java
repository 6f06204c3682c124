/*
 * Binds a search field: a root FrameLayout holding an EditText and its icon. Both are found by id
 * and passed to EditTextBinding in slot order. Dirty-bit handling is the same as in the other
 * bindings with no observed data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SearchFieldBindingImpl extends EditTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text field takes slot 1 and its icon slot 2.
        sViewsWithIds.put(R.id.search_edit_text_field, 1);
        sViewsWithIds.put(R.id.search_edit_text_field_icon, 2);
    }

    public SearchFieldBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root, the text field and the icon.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SearchFieldBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Exactly one bit remains after this, whatever was set before.
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports false only when all bits are zero.
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so changes are never accepted.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
