/*
 * Binds a row holding a name checkbox and a price text. The views are mapped by id once and no
 * data is bound, so dirtyFlags only marks invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class PriceItemBinding extends PlainBinding2 {
   /**
    * Puts nameCheckBox in slot 1 and price in slot 2; slot 0 is the row's top-level LinearLayout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.nameCheckBox, 1);
      viewIds.put(R.id.price, 2);
   }

   public PriceItemBinding(View root, androidx.databinding.DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
   }

   // Takes the views mapped once by the public constructor.
   private PriceItemBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      // Unlike the other bindings here, this one passes only root and component to the superclass,
      // with no mapped views.
      super(root, component);
      CheckBox nameCheckBox = (CheckBox) bindings[1];
      TextView price = (TextView) bindings[2];
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   @Override
   public final void e() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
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
         // The constructor calls this once, so l() returns true until the first e().
         this.dirtyFlags = 1L;
      }
      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // Nothing is observed, so u() never sets a bit.
      return false;
   }
}
