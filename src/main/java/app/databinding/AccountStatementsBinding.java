/*
 * Binds the account statements layout to the view fields of ProviderSpinnerBinding and observes no
 * data. The public constructor maps the view tree once into a 12-slot array using the id table.
 * The private constructor passes six of those views to the superclass, tags the root with this
 * binding and calls n(). mDirtyFlags holds pending-work bits: n() sets it to 2, e() clears it
 * without touching any view, and l() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class AccountStatementsBinding extends ProviderSpinnerBinding {
   /**
    * Maps each view id to its slot in the array mapBindings fills, slots 1 to 11; slot 0 is not
    * listed and is read as the LinearLayout passed on as rootLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.account_details_layout, 1);
      sViewsWithIds.put(R.id.detailsLayout, 2);
      sViewsWithIds.put(R.id.choose_hsa_account_layout, 3);
      sViewsWithIds.put(R.id.choose_hsa_account_text, 4);
      sViewsWithIds.put(R.id.historical_statements, 5);
      sViewsWithIds.put(R.id.statementDeliveryPreference, 6);
      sViewsWithIds.put(R.id.spinner_layout, 7);
      sViewsWithIds.put(R.id.spinner, 8);
      sViewsWithIds.put(R.id.statements_empty_text, 9);
      sViewsWithIds.put(R.id.statements_document_ist, 10);
      sViewsWithIds.put(R.id.statementReplaceLayout, 11);
   }

   public AccountStatementsBinding(View root, DataBindingComponent bindingComponent) {
      // The count 12 must exceed the largest slot in sViewsWithIds, which is 11, or that index
      // would fall outside the array.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   // Receives the views found once by mapBindings.
   private AccountStatementsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (ImageView)bindings[5], (ImageView)bindings[6], (LinearLayout)bindings[0], (Spinner)bindings[8], (TextView)bindings[9], (RecyclerView)bindings[10], bindingComponent);
      // -1 sets every bit; the n() call at the end of the constructor overwrites it with 2.
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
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

   /**
    * Returns false for any field, because this layout registers no observables whose change could
    * mark it dirty.
    */
   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void refreshContent() {
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.x();
   }
}
