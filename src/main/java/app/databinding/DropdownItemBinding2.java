/*
 * Binding for a dropdown row whose FrameLayout root holds a single name TextView; it binds no
 * data. The constructor hands the text view at slot 1 to LabelBinding, tags the root and calls
 * n(). n() sets dirtyFlags to 1 and calls x(), while e() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class DropdownItemBinding2 extends LabelBinding {
   /**
    * The single entry puts the item name view at slot 1, matching the size 2 passed to
    * mapBindings, with the root at slot 0.
    */
   public static final SparseIntArray sViewIdMap;
   public long dirtyFlags;

   public DropdownItemBinding2(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdMap));
   }

   private DropdownItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      rootLayout.setTag((Object)null);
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
      map.put(R.id.dropdown_item_name, 1);
   }
}
