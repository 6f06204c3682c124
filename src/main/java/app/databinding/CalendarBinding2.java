/*
 * Binds a calendar layout that has several root views: a frame and five table rows, plus an
 * included header layout whose binding is nested in this one. Invalidation, pending checks and
 * execution are all passed on to the header binding, so the header rebinds together with its
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class CalendarBinding2 extends CalendarBindingBase {
   /**
    * Room for 7 slots. Slot 6 holds the included calendar_header_view binding, which is declared
    * inside the view at slot 0.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {"calendar_header_view"};
      sIncludes.setIncludes(0, layouts, new int[]{6}, new int[]{R.layout.calendar_header_view});
   }

   public CalendarBinding2(DataBindingComponent bindingComponent, View[] views) {
      this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, sIncludes, null));
   }

   private CalendarBinding2(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
      super(bindingComponent, views[0], (PlainBinding) bindings[6]);
      ViewDataBinding binding = this.calendarHeader;
      // Links the header to this binding as its container, so the header follows this binding's
      // rebinds.
      if (binding != null) {
         setContainedBinding(binding);
      }

      ((FrameLayout) bindings[0]).setTag(null);
      ((TableRow) bindings[1]).setTag(null);
      ((TableRow) bindings[2]).setTag(null);
      ((TableRow) bindings[3]).setTag(null);
      ((TableRow) bindings[4]).setTag(null);
      ((TableRow) bindings[5]).setTag(null);
      // The layout has more than one root view, so every root is tagged, not just views[0].
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // This binding has no expressions of its own; the header's pending bindings run right after
      // the flags are cleared.
      executeBindingsOn(this.calendarHeader);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.calendarHeader.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      // Invalidating the header as well makes a full rebind here also redo everything inside the
      // included layout.
      this.calendarHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      PlainBinding header = (PlainBinding) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
