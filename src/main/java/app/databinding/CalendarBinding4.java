/*
 * Binds a layout whose only mapped child is a calendar view. The constructor maps two slots, the
 * root LinearLayout at index 0 and the calendar view at index 1, and passes the calendar to the
 * superclass. No variables are bound, so the dirty flags only record that an initial pass is due,
 * and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class CalendarBinding4 extends CalendarViewBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 has no id entry; mapBindings fills it with the root LinearLayout, whose tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.calendarView, 1);
    }

    public CalendarBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CalendarBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
        (com.zenrador.fismobile.view.calendar.CalendarView) bindings[1]  
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here. Setting it makes hasPendingBindings report true until
                // the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags under the lock is the whole
            // pass, so hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
