/*
 * Binds a side-menu child layout whose root is a LinearLayout. It maps four ids and passes the
 * child layout, with a literal 0, to the superclass. It has no variables, so e() has no view
 * writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SideMenuChildBinding extends ArrowedContainerBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 is the child layout handed to the superclass; the other three ids take slots 2 to
        // 4.
        VIEWS_WITH_IDS.put(R.id.side_menu_child_layout, 1);
        VIEWS_WITH_IDS.put(R.id.side_menu_child_title, 2);
        VIEWS_WITH_IDS.put(R.id.arrow_down, 3);
        VIEWS_WITH_IDS.put(R.id.side_menu_group_children, 4);
    }

    public SideMenuChildBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private SideMenuChildBinding(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[1], 0);
        // All bits are set until n() below narrows the value to 1.
        this.mDirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        // Clearing to 0 is the whole pass; l() then returns false until n() sets the flag again.
        synchronized (this) {
            this.mDirtyFlags = (long) 0;
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change notice is declined.
        return false;
    }
}
