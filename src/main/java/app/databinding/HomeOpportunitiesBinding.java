/*
 * Concrete EmptyStateBinding for the home opportunities section. mapBindings gathers the root
 * FrameLayout at index 0 and eight id-mapped views into a nine-slot array. Seven of them go to the
 * superclass in its parameter order, which is not the id order: the notifications count at index 2
 * comes first, and the root at index 0 comes fifth. The title container and the arrow are cast but
 * kept only in locals. No variables are bound, so dirtyFlags only marks a pending rebind, set to 1
 * by n and cleared by e.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.tds.fismobile.R;

public final class HomeOpportunitiesBinding extends EmptyStateBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.home_opportunities_title_container, 1);
        viewIdMap.put(R.id.home_notifications_number, 2);
        viewIdMap.put(R.id.opportunities_text, 3);
        viewIdMap.put(R.id.home_opportunities_empty_container, 4);
        viewIdMap.put(R.id.home_opportunities_list, 5);
        viewIdMap.put(R.id.home_opportunities_view_all, 6);
        viewIdMap.put(R.id.home_view_all, 7);
        viewIdMap.put(R.id.view_all_right_arrow, 8);
    }

    public long dirtyFlags;

    public HomeOpportunitiesBinding(View root, DataBindingComponent bindingComponent) {
        // The array size is 9: slot 0 and the eight indices 1 to 8 assigned in viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private HomeOpportunitiesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (MinHeightEqualWidthTextView) bindings[2],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[3]);
        dirtyFlags = -1;
        // These casts throw ClassCastException if the layout's view types change, even though the
        // views are not kept after the constructor.
        final LinearLayout titleContainer = (LinearLayout) bindings[1];
        final ImageView viewAllArrow = (ImageView) bindings[8];
        home.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // view reach the binding through that tag key.
        root.setTag(R.id.dataBinding, this);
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
        // Nothing is registered for observation, so change callbacks are ignored.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
