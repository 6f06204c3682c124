/*
 * Binds a card layout that has no data expressions. The constructor maps the views, clears the
 * card's layout tag, registers the binding on the root and marks it dirty, and each rebind only
 * clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class DrawableValueCardBinding extends TextOnlyBinding3   {

    /**
     * Maps the drawableValue id to slot 1 of the view array that mapBindings fills, while slot 0
     * holds the CardView; together they give the array size of 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tds.fismobile.R.id.drawableValue, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first rebind;
     * invalidateAll then narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public DrawableValueCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DrawableValueCardBinding(View root, DataBindingComponent bindingComponent, Object[] p) {
        super(bindingComponent, root
                , (TextView) p[1]
        );
        ((CardView) p[0]).setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
