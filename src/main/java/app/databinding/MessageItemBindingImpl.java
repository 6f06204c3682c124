/*
 * Binds a swipeable message list item whose root is a card; child views found by resource id are
 * passed to the superclass in its constructor order. Nothing in the layout is bound to data, so
 * onFieldChange ignores every change and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.tds.fismobile.R;

public final class MessageItemBindingImpl extends SwipeItemBinding  {

    /**
     * Maps each resource id to a slot from 1 to 11, with slot 0 kept for the root card; these slot
     * numbers must match the indexes read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.swipe_layout, 1);
        viewsWithIds.put(R.id.left_wrapper, 2);
        viewsWithIds.put(R.id.left_button, 3);
        viewsWithIds.put(R.id.bottom_delete_wrapper, 4);
        viewsWithIds.put(R.id.button_delete, 5);
        viewsWithIds.put(R.id.surface_container, 6);
        viewsWithIds.put(R.id.message_sticker, 7);
        viewsWithIds.put(R.id.message_type_icon, 8);
        viewsWithIds.put(R.id.message_date, 9);
        viewsWithIds.put(R.id.message_subject, 10);
        viewsWithIds.put(R.id.arrow_view, 11);
    }

    public MessageItemBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // Collects 12 views, the root plus the eleven listed ids, into an array indexed by those
        // slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MessageItemBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The casts fix each slot's view type, so changing a view's kind in the layout needs the
        // matching cast changed here; the argument order follows the superclass constructor, not
        // the slot order.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (SwipeLayout) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root card so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
