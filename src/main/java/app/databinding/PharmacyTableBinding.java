/*
 * Binds a four-text table layout, where the id table places the title, name, phone and address
 * views at slots 1 to 4 and the root LinearLayout at slot 0. Dirty state is a long under the
 * instance lock: it is -1 after construction, set to 1 by n() before x(), cleared by e() and
 * tested by l(), and u() leaves it untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tds.fismobile.R;

public  final class PharmacyTableBinding extends QuadTextViewBinding  {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pharmacy_table_title, 1);
        VIEW_IDS.put(R.id.pharmacy_name, 2);
        VIEW_IDS.put(R.id.pharmacy_phone, 3);
        VIEW_IDS.put(R.id.pharmacy_address, 4);
    }

    public  long dirtyFlags;

    public PharmacyTableBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private PharmacyTableBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // QuadTextViewBinding receives the texts as address (4), name (2), phone (3) and title
        // (1). Since all four are TextView, any reordering here would still compile and would
        // silently swap which text lands where.
        super( bindingComponent, root,
                (TextView) views[4],
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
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
