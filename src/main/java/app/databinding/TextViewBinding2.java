/*
 * Binds a FrameLayout holding one text view, mapped by id once. Nothing is bound to data, so e()
 * just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class TextViewBinding2 extends SingleTextBinding8 {
   /**
    * text_view takes slot 1 of the two slots; the FrameLayout is slot 0.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.text_view, 1);
   }

   public TextViewBinding2(View root, androidx.databinding.DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
   }

   // Takes the views mapped once by the public constructor.
   private TextViewBinding2(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      super(component, root, (TextView) bindings[1]);
      ((FrameLayout) bindings[0]).setTag(null);
      // Keys the binding on root under R.id.dataBinding so it can be found from the view.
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
         // Marks pending work, which the next e() resets to 0.
         this.dirtyFlags = 1L;
      }
      this.x();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // Always false, because no fields are observed.
      return false;
   }
}
