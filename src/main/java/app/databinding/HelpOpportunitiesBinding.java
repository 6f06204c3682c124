/*
 * Binds a layout whose single id-mapped text view, at slot 1 of a two-slot array, becomes the
 * LabelBinding label, while slot 0 is the root LinearLayout. Dirty bits are kept in one long under
 * the instance lock. Construction leaves them at -1 until n() sets 1 and calls x(), e() clears
 * them, l() reports whether they are nonzero, and u() never flags a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tds.fismobile.R;

public  final class HelpOpportunitiesBinding extends LabelBinding  {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.help_opportunities_tv_with_score, 1);
    }


    public  long dirtyFlags;

    public HelpOpportunitiesBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private HelpOpportunitiesBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view.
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
