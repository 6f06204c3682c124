/*
 * Binds a row with a username text and a selected-user image inside a linear layout, passing both
 * to the base class with the image first. Nothing is observed, so the dirty state is a single bit
 * set by n() at construction and cleared by e() with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class UserSelectorBinding extends IconLabelBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the username text and slot 2 the image; the constructor reads them in reverse
        // order.
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.username, 1);
        sparseIntArray.put(R.id.selectedUsername, 2);
    }

    public UserSelectorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots: the root and two views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private UserSelectorBinding(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // No observables, so change notifications are never handled.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
