/*
 * Binds a layout holding one text view to LabelBinding and observes no data. The constructor maps
 * a 2-slot view array from the id table, tags the root with this binding and calls n(), which sets
 * mDirtyFlags to 1. e() only clears those flags, and l() reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ExampleAccountBinding extends LabelBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.example_account_information, 1);
   }

   public ExampleAccountBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   // Receives the views found once by mapBindings.
   private ExampleAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 1, the only id in the table, becomes the label text view; slot 0, the outer
      // LinearLayout, only has its tag cleared.
      super(bindingComponent, root, (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   @Override
   public final void e() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         boolean pending = false;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.x();
   }
}
