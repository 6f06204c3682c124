/*
 * Binds a titled layout that contains one recycler view, passing the recycler to the base class.
 * No data is observed: n() sets the single dirty bit, l() reports it and e() clears it without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class RecyclerBinding2 extends RecyclerListBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.recycler_view, 1);
    }

    public RecyclerBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 2 slots: the titled-layout root and the recycler.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RecyclerBinding2(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (RecyclerView) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // Lets callers find this binding from its root view.
        root0.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 1 is the only dirty bit used here.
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
        // No observed fields, so every notification returns false.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
