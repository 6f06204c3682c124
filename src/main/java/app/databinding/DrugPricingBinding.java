/*
 * Declares the abstract binding for a drug price row, holding the container and price text views
 * plus a public DrugPricing field. setDrugPricing is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.drugs.DrugPricing;

public abstract class DrugPricingBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView priceText;

    public DrugPricing drugPricing;

    public DrugPricingBinding(Object bindingComponent, View root, LinearLayout container, TextView priceText) {
        super(0, root, bindingComponent);
        this.container = container;
        this.priceText = priceText;
    }

    public abstract void setDrugPricing(DrugPricing drugPricing);
}
