/*
 * Sets up an opportunities section with a list and an empty-state container but no variables.
 * mapBindings fills three slots: the root titled layout at 0, plus the two id-mapped views. The
 * constructor passes these as empty container, list and titled layout. The dirty state is one
 * value named dirtyFlags: n() sets it to 1, e() clears it without touching any view, and u()
 * ignores all change notices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class OpportunitiesBinding extends RecyclerSectionBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Holds -1 until the constructor's n() call sets it to 1.
     */
    public long dirtyFlags = -1L;

    public OpportunitiesBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private OpportunitiesBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
                (LinearLayout) views[1],
                (RecyclerView) views[2],
                (TitledLinearLayout) views[0]
        );
        titledLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        n();
    }

    static {
        // Slot 0 is the root layout, so the mapped views take slots 1 and 2 of the three
        // requested.
        viewIdMap.put(R.id.opportunities_empty_container, 1);
        viewIdMap.put(R.id.opportunities_list, 2);
    }

    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
