/*
 * Data binding implementation for the message setting item layout that only locates views. The
 * constructor maps the grid view and the titled container by id and passes them to the base class,
 * root first. There are no variables, so invalidateAll and executeBindings only set and clear the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_message_setting_item layout: its views are found by id and no expressions are bound.
 */
public final class MessageSettingItemBinding extends GridLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 1);
        sViewsWithIds.put(R.id.titled_container, 2);
    }

    public MessageSettingItemBinding(View root, DataBindingComponent bindingComponent) {
        // The 3 slots hold indexes 1 and 2 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageSettingItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (GridSelectableView) bindings[1], (TitledLinearLayout) bindings[2], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that binding does, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
