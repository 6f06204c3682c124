/*
 * Shows a prescription's price as formatted currency text inside a HorizontalLabeledContainerView.
 * setPrescription stores the model and sets bit 0x1, the constructor sets bit 0x2 through n(), and
 * e() rebuilds the price string whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class PrescriptionPriceBinding extends PrescriptionBinding {

    public long dirtyFlags = -1L;
    public final android.widget.TextView priceText;


    public PrescriptionPriceBinding(View root, DataBindingComponent bindingComponent) {
        // Passes null instead of a view-id map, so both slots (container at 0, price text at 1)
        // come from tagged views only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PrescriptionPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[0]);
        this.container.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // 0x2 is the initial bit; with the setter's 0x1 it makes up the 0x3 mask tested in
            // e().
            dirtyFlags = 0x2L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int localFieldId_index, Object object) {
        // Nothing is observed, so the price is refreshed only through setPrescription.
        return false;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formattedPrice = null;
        com.zenrador.fismobile.repository.model.drugs.Prescription prescription = this.prescription;
        Object prescriptionPrice = null;

        // Both halves of 0x3 lead to the same work, so the initial pass formats the price even
        // before a prescription is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no prescription, prescriptionPrice stays null and the null is still passed to
            // the format string.
            if (prescription != null) {
                // read prescription.price
                prescriptionPrice = prescription.getPrice();
            }

            // Formats the price with the currency_full_format string resource of the TextView's
            // own resources.
            formattedPrice = this.priceText.getResources().getString(R.string.currency_full_format, prescriptionPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, formattedPrice);
        }
    }

    @Override
    public void setPrescription(com.zenrador.fismobile.repository.model.drugs.Prescription Prescription) {
        // Stores the new prescription before setting the dirty bit, so the next e() pass reads the
        // new value.
        this.prescription = Prescription;
        synchronized (this) {
            dirtyFlags |= 0x1L;

        }
        // Notifies property id 61 before the superclass call, which receives the pending 0x1 bit.
        notifyPropertyChanged(61);
        super.x();
    }
}
