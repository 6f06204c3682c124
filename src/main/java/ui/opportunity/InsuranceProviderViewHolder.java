/*
 * Row holder for an insurance provider search result; it keeps the item binding so the adapter can
 * set the title without looking up views.
 */
package ui.opportunity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchItemBinding;

public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {

  public final SearchItemBinding binding;

  public InsuranceProviderViewHolder(SearchItemBinding binding) {
    super(binding.getRoot());
   this.binding = binding;
  }
}
