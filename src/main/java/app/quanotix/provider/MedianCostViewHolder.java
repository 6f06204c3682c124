/*
 * Keeps the median cost layout's binding so the adapter can reach the title view and the chart
 * when it binds the row.
 */
package app.quanotix.provider;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MedianCostBinding;

public final class MedianCostViewHolder extends RecyclerView.ViewHolder {
    public final MedianCostBinding binding;

    public MedianCostViewHolder(MedianCostBinding medianCostBinding) {
        super(medianCostBinding.getRoot());
        this.binding = medianCostBinding;
    }
}
