/*
 * Holds the data binding of one transaction row and uses the binding's root as the item view, so
 * onBindViewHolder can set values without looking up views.
 */
package transactions.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
  public final TransactionBinding binding;

  public TransactionViewHolder(TransactionBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
