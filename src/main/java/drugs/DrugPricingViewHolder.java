/*
 * Keeps the binding of a drug price row next to the row view, so bind code can fill it.
 */
package drugs;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrugPricingBinding;

/**
 * Row holder for one drug price, keeping the row's binding.
 */
public final class DrugPricingViewHolder extends RecyclerView.ViewHolder {

    public final DrugPricingBinding binding;

    public DrugPricingViewHolder(DrugPricingBinding binding) {
        // The binding's root is the row view that RecyclerView recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
