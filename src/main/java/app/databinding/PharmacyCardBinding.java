/*
 * Binds the pharmacy card layout to ButtonsBinding and observes no data. The public constructor
 * maps the view tree into an 18-slot array using the id table. The private constructor passes five
 * of those views to the superclass: the buttons in slots 1 and 17 and the text views in slots 6, 9
 * and 13. It then clears the tag on the TitledLinearLayout in slot 0, tags the root with this
 * binding and calls n(), which sets mDirtyFlags to 1. e() clears the flags without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class PharmacyCardBinding extends ButtonsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.add_rxcard_button, 1);
      sViewsWithIds.put(R.id.patientLogoImageView, 2);
      sViewsWithIds.put(R.id.savingCardView, 3);
      sViewsWithIds.put(R.id.binView, 4);
      sViewsWithIds.put(R.id.pcnView, 5);
      sViewsWithIds.put(R.id.eeidView, 6);
      sViewsWithIds.put(R.id.groupIdView, 7);
      sViewsWithIds.put(R.id.patientInfoView, 8);
      sViewsWithIds.put(R.id.customerCareView, 9);
      sViewsWithIds.put(R.id.drugDiscountCardView, 10);
      sViewsWithIds.put(R.id.pharmacistLogoImageView, 11);
      sViewsWithIds.put(R.id.pharmacistInfoView, 12);
      sViewsWithIds.put(R.id.helpDeskPhoneView, 13);
      sViewsWithIds.put(R.id.visitWebsiteView, 14);
      sViewsWithIds.put(R.id.siteEmailView, 15);
      sViewsWithIds.put(R.id.disclaimersView, 16);
      sViewsWithIds.put(R.id.medicine_cabinet_button, 17);
   }

   public PharmacyCardBinding(View root, DataBindingComponent bindingComponent) {
      // 18 slots cover indexes 0 to 17, and 17 is the highest index listed in sViewsWithIds.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
   }

   // Receives the views found once by mapBindings.
   private PharmacyCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (Button)bindings[1], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[13], (Button)bindings[17]);
      // The -1 here is replaced by 1 when n() runs at the end of this constructor.
      this.mDirtyFlags = -1L;
      ((TitledLinearLayout)bindings[0]).setTag(null);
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
      // No observable is registered, so no field change can mark this binding dirty.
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
