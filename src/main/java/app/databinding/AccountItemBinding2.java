/*
 * Binds an account list row whose views are all found by id, with no data variables. The
 * constructor maps ten view slots into the fields of the parent class. The lifecycle methods only
 * track one dirty bit: executeBindings has nothing to push into views, so a rebind just clears the
 * flag. u always reports no change because no observable is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.tds.fismobile.R;

public final class AccountItemBinding2 extends OutlineProgressLayoutBinding {
   /**
    * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root layout, so the
    * ids use slots 1 to 9, and the array size passed below is 10.
    */
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      SPARSE_VIEW_IDS.put(R.id.account_item_name, 1);
      SPARSE_VIEW_IDS.put(R.id.account_plan_dates, 2);
      SPARSE_VIEW_IDS.put(R.id.account_product_partner_status, 3);
      SPARSE_VIEW_IDS.put(R.id.current_balance, 4);
      SPARSE_VIEW_IDS.put(R.id.balance_progress, 5);
      SPARSE_VIEW_IDS.put(R.id.info_row0, 6);
      SPARSE_VIEW_IDS.put(R.id.start_info_row0, 7);
      SPARSE_VIEW_IDS.put(R.id.end_info_row0, 8);
      SPARSE_VIEW_IDS.put(R.id.info_row_extra, 9);
   }

   public AccountItemBinding2(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, SPARSE_VIEW_IDS));
   }

   private AccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order. Slot 4 (current
      // balance) is passed after the progress bar in slot 5, and slot 7 comes after slots 8 and 9.
      super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (OutlineProgressBar) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);
      // Starts with every bit set; invalidateAll just below replaces this with 1 and schedules the
      // first rebind.
      this.dirtyFlags = -1L;
      this.accountItemLayout.setTag(null);
      // Tags the root with this binding so the binding can be looked up from its root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Clearing under the lock is all a rebind does here, which makes hasPendingBindings false
      // until the next invalidateAll.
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
