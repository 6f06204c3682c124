/*
 * RecyclerView view holder that keeps a ThreeTextBinding, whose root is the item view;
 * PendingTransfersAdapter binds its three text fields.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeTextBinding;

import org.jetbrains.annotations.NotNull;

public final class PendingTransferViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ThreeTextBinding binding;

    public PendingTransferViewHolder(@NotNull final ThreeTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
