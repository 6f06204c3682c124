/*
 * Binds a vertical layout of four text views, mapped by id once in the constructor. No data is
 * bound, so the dirty flag only records invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class LoginOptionsBinding extends TripleValueBinding {
   /**
    * Slots 1 to 4 hold loginProblemsView, privacyView, termsAndConditionsView and contactUsView,
    * in that order.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.loginProblemsView, 1);
      viewIds.put(R.id.privacyView, 2);
      viewIds.put(R.id.termsAndConditionsView, 3);
      viewIds.put(R.id.contactUsView, 4);
   }

   // Takes the views mapped once by the public constructor.
   private LoginOptionsBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      // Slot 4, contactUsView, is passed first and the second view argument is null, so the
      // argument order here does not follow the slot order.
      super(component, root, (TextView) bindings[4], null, (TextView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3]);
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   public LoginOptionsBinding(View root, androidx.databinding.DataBindingComponent component) {
      // Uses five slots: the four mapped ids plus the top-level LinearLayout at slot 0.
      this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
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
      return false;
   }
}
