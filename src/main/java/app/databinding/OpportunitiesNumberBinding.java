/*
 * Binds a layout made of a LinearLayout root and a MinHeightEqualWidthTextView that shows an
 * opportunities count. Neither view is given a value here; the class only finds the views, tags
 * the root and keeps a dirty bit that e() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.tds.fismobile.R;

public final class OpportunitiesNumberBinding extends PlaceholderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The number view is at slot 1 and the root at slot 0, so mapBindings needs two slots.
        viewIdMap.put(R.id.opportunities_number, 1);
    }

    public OpportunitiesNumberBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private OpportunitiesNumberBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The 0 is passed straight to PlaceholderBinding; slot 1 becomes the number view and slot
        // 0 the root layout.
        super(bindingComponent, root, 0
            , (MinHeightEqualWidthTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]);
        ((android.widget.LinearLayout) this.rootLayout).setTag(null);
        // The binding tag lets code holding only the root view look up this binding.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // One initial bit; nothing else ever sets bits in this class.
            dirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int localFieldId_index, Object object) {
        // No observables are registered, so every change notice is rejected.
        return false;
    }


    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        // Clearing the flags without touching views is the whole pass, because nothing is bound to
        // data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
