/*
 * Binds a list dialog: a root FrameLayout with a title, a RecyclerView of items and a done button.
 * These are found by id and passed to ListScreenBinding. The class holds one dirty bit, set on
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class ListDialogBindingImpl extends ListScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list_items, 2);
        sViewsWithIds.put(R.id.done_button, 3);
    }

    public ListDialogBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus title, list and button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListDialogBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the root first and the binding component last; the button from
        // slot 3 comes before the title from slot 1.
        super(root
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , bindingComponent
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookup.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set to 0x1.
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No field is observed, so this always returns false.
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
