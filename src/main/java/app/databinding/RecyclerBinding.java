/*
 * Concrete RecyclerViewBinding built from an array of root views instead of a single root.
 * mapBindings scans them into a two-slot array with a TextView at index 0 and the RecyclerView at
 * index 1, and views[0] goes up as the root. Both views have their tags cleared before setRootTag
 * is called with every root and n runs. No variables are bound, so dirtyFlags only records a
 * pending rebind, set to 1 by n and cleared by e.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerViewBinding {

    public long dirtyFlags;

    public RecyclerBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, null));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], (RecyclerView) bindings[1]);
        dirtyFlags = -1;
        recycler.setTag(null);
        ((TextView) bindings[0]).setTag(null);
        setRootTag(views);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change callback returns false.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
