/*
 * Concrete binding for the login header, whose root is a LinearLayout, with no bound variables.
 * The constructor maps three slots by view id and passes the text view in slot 2 and the frame in
 * slot 1 to ImageContainerBinding. It then clears the root's tag, stores itself on the root and
 * calls n(). n() sets flag 1, e() clears the flags and l() reports whether any flag is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

/**
 * Binding for the login header. It holds the back button and the header frame from slots 2 and 1.
 */
public final class LoginHeaderBinding extends ImageContainerBinding {
    public long mDirtyFlags;
    /**
     * login_header maps to slot 1 and login_back to slot 2, and slot 0 is the root LinearLayout,
     * which gives the three slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public LoginHeaderBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private LoginHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (FrameLayout) bindings[1]);
        // -1 sets every bit, and n() later in the same constructor narrows it to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        x();
    }

    @Override
    public final void e() {
        // Only resets the flags, because no view in this layout takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.login_header, 1);
        sViewsWithIds.put(R.id.login_back, 2);
    }
}
