/*
 * Concrete binding for a frame layout that holds a background image and a shadow view, with no
 * bound variables. The constructor maps the root's views into a three-slot array using
 * sViewsWithIds. It passes the image in slot 1 to the superclass, tags the root with this binding
 * and then calls n(). The remaining methods only set, clear or test mDirtyFlags, because no
 * expression in this binding writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class BackgroundShadowBinding extends SingleImageBinding {
    public long mDirtyFlags;
    /**
     * Maps layout view ids to slots in the bindings array: backgroundImage goes to slot 1 and
     * shadowView to slot 2, while slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public BackgroundShadowBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private BackgroundShadowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // Starts with every bit set (-1), and n() at the end of the constructor replaces it with
        // the single flag 1.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // this instance back.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.shadowView, 2);
    }
}
