/*
 * Base holder for activity rows, built from a data binding's root view, so AccountActivityAdapter2
 * can treat date rows and item rows as one type.
 */
package app.repayment;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseActivityViewHolder extends RecyclerView.ViewHolder {
    public BaseActivityViewHolder(androidx.databinding.ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
