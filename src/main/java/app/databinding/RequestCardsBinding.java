/*
 * Binds a card-request screen with a loading indicator and a selectable accounts grid, both found
 * by id and handed to the parent, with no data variables. invalidateAll sets the dirty flag and
 * executeBindings clears it with nothing else to do. u reports no change because nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class RequestCardsBinding extends GridLoadingBinding {
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slot 0 is the root TitledLinearLayout, so these ids use slots 1 and 2 of the three mapped.
      SPARSE_VIEW_IDS.put(R.id.request_card_loading, 1);
      SPARSE_VIEW_IDS.put(R.id.request_card_accounts_grid, 2);
   }

   public RequestCardsBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SPARSE_VIEW_IDS));
   }

   private RequestCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The grid in slot 2 is passed before the loading indicator in slot 1, to match the parent's
      // parameter order.
      super(bindingComponent, root, (GridSelectableView) bindings[2], (AnimatedLoadingIndicator) bindings[1]);
      this.dirtyFlags = -1L;
      ((TitledLinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
