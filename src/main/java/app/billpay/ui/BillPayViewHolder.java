package app.billpay.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecurringPaymentBinding3;

/**
 * Holds the binding so binding can reuse it without inflating again.
 */
public final class BillPayViewHolder extends RecyclerView.ViewHolder {

    public final RecurringPaymentBinding3 binding;

    public BillPayViewHolder(RecurringPaymentBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
