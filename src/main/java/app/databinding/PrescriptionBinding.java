/*
 * Declares the abstract binding for a prescription row whose one labeled container view is stored
 * as both drugLabel and container, plus a public Prescription field. setPrescription is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class PrescriptionBinding extends ViewDataBinding {
    public final HorizontalLabeledContainerView drugLabel;
    public final HorizontalLabeledContainerView container;

    public Prescription prescription;

    public PrescriptionBinding(Object bindingComponent, View root, HorizontalLabeledContainerView container) {
        super(0, root, bindingComponent);
        this.drugLabel = container;
        this.container = container;
    }

    public abstract void setPrescription(Prescription prescription);
}
