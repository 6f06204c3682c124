/*
 * Keeps the data-bound row so it can be rebound, and passes the binding's root view to
 * RecyclerView as the item view.
 */
package app.dependents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HsaContributionBinding2;

public final class HsaContributionAccountViewHolder extends RecyclerView.ViewHolder {
    public final HsaContributionBinding2 binding;

    public HsaContributionAccountViewHolder(HsaContributionBinding2 hsaContributionBinding) {
        super(hsaContributionBinding.getRoot());
        this.binding = hsaContributionBinding;
    }
}
