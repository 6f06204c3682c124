/*
 * Concrete binding for a titled layout with buttons and text views, with no bound variables. The
 * constructor maps eighteen slots by view id and passes five of them, two buttons and three text
 * views, to ButtonsBinding. It then tags the root with itself and calls n(). n() sets flag 1, e()
 * clears the flags and l() reports whether any flag is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class RxCardBinding extends ButtonsBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public RxCardBinding(View view, DataBindingComponent bindingComponent) {
        // 18 is one slot for the root plus the seventeen ids in sViewsWithIds, which are numbered
        // 1 to 17.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private RxCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 1, 9, 6, 13 and 17 reach the superclass, in that order: add_rxcard_button,
        // customerCareView, eeidView, helpDeskPhoneView and medicine_cabinet_button. The views in
        // the other slots are not stored by this class.
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[13], (Button) bindings[17]);
        // -1 sets every bit until n() at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        x();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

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
}
