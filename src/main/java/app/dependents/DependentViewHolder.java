/*
 * Row holder that keeps the data binding of one dependent row, whose root view becomes the item
 * view.
 */
package app.dependents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DependentBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {
    public final DependentBinding binding;

    public DependentViewHolder(DependentBinding dependentBinding) {
        super(dependentBinding.getRoot());
        this.binding = dependentBinding;
    }
}
