/*
 * Concrete ImageTextBinding6 for a selectable card layout. mapBindings fills a four-slot array
 * with the root CardView at index 0 and an icon, a value and a subtitle found by id. The
 * constructor takes the root first and the component last, and passes the subtitle (index 3)
 * before the value (index 2). It clears the card's tag, stores itself on the root and binds no
 * variables, so dirtyFlags only marks a pending rebind: n sets it to 1 and calls x, and e clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class SelectableCardBinding extends ImageTextBinding6 {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.selectableIcon, 1);
        viewIdMap.put(R.id.selectableValue, 2);
        viewIdMap.put(R.id.selectableSubtitle, 3);
    }

    public long dirtyFlags;

    public SelectableCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SelectableCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
        dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so change callbacks return false.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
