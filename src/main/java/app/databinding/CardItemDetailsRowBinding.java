/*
 * Binds a label/value row by calling the BaseViewBinding constructor first and only then mapping
 * the three views, so no chained constructor is needed to pass views upward. Slots 1 and 2 come
 * from the id table, and slot 0 is the root LinearLayout. The dirty bits start at -1, n() narrows
 * them to 1 before calling x(), e() clears them, and l() tests them under the same lock. u()
 * reports no observable changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public  final class CardItemDetailsRowBinding extends BaseViewBinding  {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.card_item_details_row_label, 1);
        VIEW_IDS.put(R.id.card_item_details_row_value, 2);
    }


    public  long dirtyFlags;


    public CardItemDetailsRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;

        Object[] views = mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS);

        TextView labelView = (TextView)views[1];
        TextView valueView = (TextView)views[2];
        ((LinearLayout)views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }


    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object observable) {
        return false;
    }
}
