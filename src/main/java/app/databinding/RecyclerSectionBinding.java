/*
 * Binds a multi-root layout made of an empty-state text in slot 0 and a RecyclerView in slot 1 to
 * the EmptyListBinding fields, with no data expressions. n marks bit 1 and e just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBinding extends EmptyListBinding {
    public long dirtyFlags = -1L;

    public RecyclerSectionBinding(androidx.databinding.DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 2, null, null));
    }

    private RecyclerSectionBinding(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
        // views[0] is the root given to the superclass, and setRootTag tags every root in views
        // with this binding.
        super(component, views[0], (TextView) bindings[0], (RecyclerView) bindings[1]);
        this.emptyText.setTag(null);
        this.recyclerList.setTag(null);
        this.setRootTag(views);
        this.n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

}
