/*
 * Binds an account item layout whose root is a CardView: the public constructor has mapBindings
 * collect four views into slots, and the private one passes slots 3 and 2 to the superclass as its
 * ImageView and TextView. The layout has no bound variables, so n() sets only the invalidate-all
 * bit, l() reports whether any bit is pending, and e() clears the bits without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class AccountItemBinding extends ImageTextBinding2 {

    /**
     * Slots 1 to 3 come from these view ids and slot 0 holds the root, which is why mapBindings is
     * asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_item_action_container, 1);
        sViewsWithIds.put(R.id.account_item_action_label, 2);
        sViewsWithIds.put(R.id.account_item_action_image_label, 3);
    }

    public AccountItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        LinearLayout actionContainer = (LinearLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the invalidate-all bit, so l()
                // stays true until e() clears it.
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
