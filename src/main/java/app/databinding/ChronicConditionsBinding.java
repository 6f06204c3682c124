/*
 * Concrete binding for a layout with a selectable grid and a skip button, carrying no bound data:
 * it only finds its views and keeps a dirty flag. The constructor maps three slots, hands the grid
 * and the skip button to GridSelectableBinding4, tags the root and calls n(). n() sets the flag
 * and calls x(), and e() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class ChronicConditionsBinding extends GridSelectableBinding4 {
   /**
    * Puts the grid at slot 1 and the skip button at slot 2. Slot 0, the root TitledLinearLayout,
    * is read at index 0.
    */
   public static final SparseIntArray sViewIdMap;
   public long dirtyFlags;

   public ChronicConditionsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
   }

   private ChronicConditionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (GridSelectableView)bindings[1], (OnboardingSkipButtonView)bindings[2]);
      // -1 sets every bit until n() below replaces it with 1.
      this.dirtyFlags = -1L;
      TitledLinearLayout rootLayout = (TitledLinearLayout)bindings[0];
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
      map.put(R.id.chronic_conditions_grid, 1);
      sViewIdMap.put(R.id.skip_button, 2);
   }
}
