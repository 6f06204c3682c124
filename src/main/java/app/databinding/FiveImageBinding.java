/*
 * Binds a layout of five root image views with no variables, so it only tracks whether a rebind is
 * pending. mapBindings fills slots 0 to 4 from the root array, and the views go to the base in
 * slot order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FiveImageBinding extends IconGridBinding {
   public long dirtyFlags = -1L;

   public FiveImageBinding(DataBindingComponent bindingComponent, View[] views) {
      this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, null, null));
   }

   private FiveImageBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
      super(bindingComponent, views[0], (ImageView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4]);
      // Each image's tag is cleared once it has been mapped; setRootTag then tags every root so
      // the binding can be found from any of them.
      this.imageOne.setTag(null);
      ((ImageView) this.viewOne).setTag(null);
      ((ImageView) this.viewTwo).setTag(null);
      ((ImageView) this.viewThree).setTag(null);
      ((ImageView) this.viewFour).setTag(null);
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 0 is the only flag. executeBindings clears it without writing to any view.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
