/*
 * Keeps the repayment history row binding so onBindViewHolder can set its variable, amount text
 * and checkbox without looking views up.
 */
package app.repayment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RepaymentHistoryBinding;

public final class RepaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    public final RepaymentHistoryBinding binding;

    public RepaymentHistoryViewHolder(RepaymentHistoryBinding repaymentHistoryBinding) {
        super(repaymentHistoryBinding.getRoot());
        this.binding = repaymentHistoryBinding;
    }
}
