/*
 * Binds a message list item card by locating its views and handing them to IconTextBinding. It has
 * no variables or observers, so e() only clears the dirty flags and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class MessageListItemBinding extends IconTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is the root CardView.
        viewIdMap.put(R.id.surface_container, 1);
        viewIdMap.put(R.id.message_type_icon, 2);
        viewIdMap.put(R.id.message_date, 3);
        viewIdMap.put(R.id.message_subject, 4);
        viewIdMap.put(R.id.arrow_view, 5);
    }

    public MessageListItemBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots cover indexes 0 through 5: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MessageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; the arrow view in slot 5 is passed first.
        super(bindingComponent, root, (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // A single bit is enough here because no source ever adds further bits.
            dirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int localFieldId_index, Object object) {
        // Always returns false because nothing is registered for observation.
        return false;
    }


    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        // Clears the pending bit so that l() reports no pending work after one pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
