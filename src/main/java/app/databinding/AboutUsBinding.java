/*
 * Binds the about-us layout, whose root is a TitledLinearLayout holding a LollipopFixedWebView in
 * slot 1. The public constructor maps the layout's views into a two-slot array, and the private
 * one casts and tags them. Construction ends with invalidateAll, which sets the dirty flag and
 * schedules a rebind. The layout binds no expressions, so executeBindings only clears that flag,
 * and hasPendingBindings is true only until the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.tds.fismobile.R;

public final class AboutUsBinding extends BaseViewBinding {
    /**
     * Maps the web view's id to slot 1. Slot 0 is the root, so the slot count given to mapBindings
     * must stay above the largest slot listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.about_us_text, 1);
    }

    public AboutUsBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
        // The web view is only cast here; it is not passed on.
        // Only the component and root reach the superclass, so the web view is not stored as a
        // field.
    }

    private AboutUsBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root);
        LollipopFixedWebView aboutUsText = (LollipopFixedWebView) bindings[1];
        this.dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        return false;
    }
}
