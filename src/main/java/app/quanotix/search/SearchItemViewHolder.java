/*
 * Keeps the search row's binding so the adapter can set the title text on a recycled row.
 */
package app.quanotix.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchItemBinding;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final SearchItemBinding binding;

    public SearchItemViewHolder(SearchItemBinding searchItemBinding) {
        super(searchItemBinding.getRoot());
        this.binding = searchItemBinding;
    }
}
