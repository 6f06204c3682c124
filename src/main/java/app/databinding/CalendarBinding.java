/*
 * Binds a multi-root calendar layout that embeds calendar_header_view as an included binding, held
 * in placeholderValue. The parent has no expressions of its own: e clears its flags and runs the
 * header binding, l reports pending work in either binding, and n requests a refresh of both. u
 * marks the parent dirty when the header reports a change with field id 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class CalendarBinding extends PlaceholderBinding {
    /**
     * Nine binding slots. The static block below says the view in slot 0 includes
     * calendar_header_view, whose binding lands in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    static {
        String[] layouts = {"calendar_header_view"};
        sIncludes.setIncludes(0, layouts, new int[]{8}, new int[]{R.layout.calendar_header_view});
    }

    public long dirtyFlags = -1L;

    public CalendarBinding(androidx.databinding.DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 9, sIncludes, null));
    }

    private CalendarBinding(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
        // One local field is observed, the header binding in slot 8; slot 7 is the TableRow passed
        // as placeholderView.
        super(component, views[0], 1, (PlainBinding)bindings[8], (TableRow)bindings[7]);
        ViewDataBinding headerBinding = (PlainBinding)this.placeholderValue;
        if (headerBinding != null) {
            // Registering the header as a contained binding ties its rebinding to this parent.
            setContainedBinding(headerBinding);
        }
        ((TableRow)this.placeholderView).setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        ((TableRow)bindings[1]).setTag(null);
        ((TableRow)bindings[2]).setTag(null);
        ((TableRow)bindings[3]).setTag(null);
        ((TableRow)bindings[4]).setTag(null);
        ((TableRow)bindings[5]).setTag(null);
        ((TableRow)bindings[6]).setTag(null);
        this.setRootTag(views);
        this.n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn((PlainBinding)this.placeholderValue);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, so a refresh is not skipped
        // while only the header is dirty.
        if (((PlainBinding)this.placeholderValue).l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ((PlainBinding)this.placeholderValue).n();
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        PlainBinding header = (PlainBinding)value;
        // Only field id 0 from local field 0 sets bit 1; any other id or field leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
