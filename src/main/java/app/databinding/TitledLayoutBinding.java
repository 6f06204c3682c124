/*
 * Wires the titled layout's views into the ContainerBinding fields for a layout with multiple
 * roots: a LinearLayout container, two FrameLayouts, a title and an icon. Nothing is bound from
 * data, so e only clears the bit that n sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class TitledLayoutBinding extends ContainerBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Title and icon are located by id into slots 3 and 4; slots 0 to 2 come from tags, and
        // those three are the views whose tags are cleared.
        sparseIntArray.put(R.id.titled_layout_title, 3);
        sViewIds.put(R.id.titled_layout_icon, 4);
    }

    public TitledLayoutBinding(androidx.databinding.DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 5, null, sViewIds));
    }

    private TitledLayoutBinding(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
        // The superclass order differs from the slot order: slots 2, 4, 1, 3 and 0.
        super(component, views[0], (FrameLayout)bindings[2], (ImageView)bindings[4], (FrameLayout)bindings[1], (TextView)bindings[3], (LinearLayout)bindings[0]);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.container.setTag(null);
        // setRootTag runs after the tags are cleared and tags each root view in views with this
        // binding.
        this.setRootTag(views);
        this.n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
