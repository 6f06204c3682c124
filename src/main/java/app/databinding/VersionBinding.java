/*
 * Binds a titled layout showing a version text and a recycler of available actions, handing both
 * to the base class with the recycler first. With no observed data, n() sets one dirty bit at
 * construction, l() tests it and e() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class VersionBinding extends RecyclerTextBinding2 {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the version text and slot 2 the actions recycler.
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.text_version, 1);
        sparseIntArray.put(R.id.available_actions, 2);
    }

    public VersionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots: the titled-layout root and two views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private VersionBinding(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root0.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false because no observable is registered.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
