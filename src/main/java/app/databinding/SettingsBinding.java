/*
 * Binds a titled layout with a phone button, a zoomable settings list, a submit button and a skip
 * button, all mapped by id once. No data is bound, so dirtyFlags only marks invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.util.PinchZoomRecyclerView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class SettingsBinding extends OnboardingBinding5 {
   /**
    * The slots are phone_button 1, settings_list 2, submit_button 3 and skip_button 4, with the
    * TitledLinearLayout at 0.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.phone_button, 1);
      viewIds.put(R.id.settings_list, 2);
      viewIds.put(R.id.submit_button, 3);
      viewIds.put(R.id.skip_button, 4);
   }

   public SettingsBinding(View root, androidx.databinding.DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
   }

   // Takes the views mapped once by the public constructor.
   private SettingsBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      // Slot 4, the skip button, is passed before slot 3, the submit button, so the argument order
      // does not follow the slot order.
      super(component, root, (TitledLinearLayout) bindings[0], (Button) bindings[1],
            (PinchZoomRecyclerView) bindings[2], (OnboardingSkipButtonView) bindings[4], (Button) bindings[3]);
      titledLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called last, so l() reports pending work until e() clears the flag.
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
      // Ignores every field change.
      return false;
   }
}
