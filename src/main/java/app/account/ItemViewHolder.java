/*
 * RecyclerView view holder that keeps a BeneficiaryDetailBinding and uses its root view as the
 * item view.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BeneficiaryDetailBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final BeneficiaryDetailBinding binding;

    public ItemViewHolder(final BeneficiaryDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
