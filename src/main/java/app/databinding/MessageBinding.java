/*
 * Binds a layout whose single id-mapped text view, at slot 1, goes to SingleTextViewBinding, with
 * slot 0 being the root LinearLayout. All dirty state is one long guarded by the instance lock. It
 * is -1 after construction until n() sets 1 and calls x(), it is 0 after e(), and l() tests it,
 * while u() never records a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tds.fismobile.R;

public  final class MessageBinding extends SingleTextViewBinding   {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.message, 1);
    }


    public  long dirtyFlags;


    public MessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root and the message view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private MessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[1]);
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
