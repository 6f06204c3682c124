/*
 * Row holder built on an account activity item binding's root view; it keeps the binding so the
 * row's views can be reached directly when the row is bound.
 */
package app.repayment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final AccountActivityItemBinding binding;

    public DetailViewHolder(AccountActivityItemBinding accountActivityItemBinding) {
        super(accountActivityItemBinding.getRoot());
        this.binding = accountActivityItemBinding;
    }
}
