/*
 * Holds one inflated activity row binding for a RecyclerView. It passes the root view to the base
 * holder and keeps the binding so adapter code can reach the row's views.
 */
package accountactivity2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final AccountActivityItemBinding binding;

    public RowViewHolder(AccountActivityItemBinding accountActivityItemBinding) {
        super(accountActivityItemBinding.getRoot());
        this.binding = accountActivityItemBinding;
    }
}
