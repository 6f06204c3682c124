/*
 * Binds a titled layout holding one home button. The view lookup happens once in the constructor
 * and no data is bound, so e() only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class HomeButtonBinding3 extends SingleButtonBinding2 {
   /**
    * Gives the home button slot 1 of the two slots that mapBindings returns.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.home_button, 1);
   }

   public HomeButtonBinding3(View root, androidx.databinding.DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
   }

   // Takes the views mapped once by the public constructor.
   private HomeButtonBinding3(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      // Only the button goes to the superclass; the top-level view at slot 0 just has its tag
      // cleared.
      super(component, root, (Button) bindings[1]);
      ((TitledLinearLayout) bindings[0]).setTag(null);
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
         this.dirtyFlags = 1L;
      }
      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // No field is observed, so this never marks the binding dirty.
      return false;
   }
}
