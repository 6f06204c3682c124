/*
 * Concrete binding for a row with an image and two texts. It only locates the views and passes
 * them to ImageTextBinding, since the layout has no binding expressions. Its dirty flags exist
 * only to drive the rebind cycle, and u reports no changes because nothing is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SpentInfoBinding extends ImageTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // All three views are found by id; slot 0 is the root.
      sViewsWithIds.put(R.id.info_field, 1);
      sViewsWithIds.put(R.id.info_value, 2);
      sViewsWithIds.put(R.id.spent_info, 3);
   }

   public SpentInfoBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   private SpentInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 3 is the image, and slots 1 and 2 are the two texts.
      super(view, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
      TextView infoField = (TextView) bindings[1];
      TextView infoValue = (TextView) bindings[2];
      ((LinearLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There is nothing to write; clearing the flags makes hasPendingBindings return false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
