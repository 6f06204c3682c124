/*
 * Binds a layout that inflates into several root views and contains one CalendarView at slot 0.
 * The first root becomes the binding's root, and setRootTag registers the binding on every root.
 * The dirty-flag methods only set, report and clear one bit because nothing else is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.CalendarView;

public final class CalendarBinding3 extends CalendarViewBinding {
  public long mDirtyFlags = -1L;

  public CalendarBinding3(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings scans every root to fill the single slot.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
  }

  private CalendarBinding3(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], (CalendarView) bindings[0]);
    this.calendarView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0L;
    }
  }
}
