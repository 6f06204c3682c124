/*
 * Binding for a side menu whose NestedScrollView root holds a list; it binds no data. The
 * constructor maps two slots, passes the RecyclerView at slot 1 to RecyclerViewBinding2, tags the
 * root and calls n(). n() sets dirtyFlags to 1 and calls x(), while e() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class SideMenuBinding extends RecyclerViewBinding2 {
   /**
    * Single entry that maps the side menu list to slot 1. Slot 0 is the root scroll view, read at
    * index 0.
    */
   public static final SparseIntArray sViewIdMap;
   public long dirtyFlags;

   public SideMenuBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdMap));
   }

   private SideMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[1]);
      // -1 marks every bit until n() below replaces it with 1.
      this.dirtyFlags = -1L;
      NestedScrollView scrollView = (NestedScrollView)bindings[0];
      scrollView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object data) {
      return false;
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   static {
      SparseIntArray map = new SparseIntArray();
      sViewIdMap = map;
      map.put(R.id.side_menu_list, 1);
   }
}
