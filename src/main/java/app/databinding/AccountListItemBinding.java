/*
 * Binds a list row whose frame at slot 1 includes a nested layout. That nested binding lands in
 * slot 2 and is handed to ImageRowBinding together with the arrow image at slot 3 and the actions
 * layout at slot 4. The nested binding is registered as contained, and the dirty checks here reach
 * into it: l() is true if this row's bits or the nested binding's l() are set, e() clears its own
 * bits and then runs executeBindingsOn on it, and n() marks both. Bit 2 comes from n(), and bit 1
 * comes from u() when the nested binding reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public  final class AccountListItemBinding extends ImageRowBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1 includes one layout whose binding is stored at slot 2, and the size 5 matches the
        // count passed to mapBindings below.
        INCLUDES.setIncludes(1, new String[]{"account_list_simple_item"}, new int[]{2}, new int[]{R.layout.account_list_simple_item});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.expand_arrow, 3);
        VIEW_IDS.put(R.id.actions_layout, 4);
    }


    public  long dirtyFlags = -1;

    public AccountListItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private AccountListItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (LinearLayout) views[4],
                (ImageView) views[3],
                (OutlineProgressLayoutBinding) views[2]);
        ViewDataBinding binding = this.itemBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) views[0]).setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();

    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.itemBinding.l()) {
            return true;
        } else {
           return false;
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.itemBinding.n();
        this.x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object observable) {
        boolean dirtyFlagSet = false;
        // Only local field 0, the nested binding, is watched, and any other id is ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            OutlineProgressLayoutBinding changedBinding = (OutlineProgressLayoutBinding)observable;
            if (fieldId == 0) {
                synchronized(this) {
                    // ORs in bit 1, so after n() has set 2 the flags become 3, and e() later
                    // clears both.
                    this.dirtyFlags |= 1L;
                }

                dirtyFlagSet = true;
            }

            return dirtyFlagSet;
        }
    }


}
