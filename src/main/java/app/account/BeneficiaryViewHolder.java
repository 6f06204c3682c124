package app.account;

import androidx.recyclerview.widget.RecyclerView;

import accountlist.AccountItemView;
import app.forms.IndexCallback;

/**
 * Holds one account row. It keeps the callbacks for reporting its position when the row is
 * toggled.
 */
public final class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
    public final AccountItemView binding;
    public final IndexCallback notifier;
    public final mf.l_2<Integer, bf.q_2> collapseHandler;

    public BeneficiaryViewHolder(AccountItemView binding, IndexCallback callback, mf.l_2<? super Integer, bf.q_2> collapseHandler) {
        super(binding);
        nf.i_2.f(callback, "notifier");
        nf.i_2.f(collapseHandler, "collapseHandler");
        this.binding = binding;
        this.notifier = callback;
        // The handler is stored with the narrower generic type; the cast is unchecked and only
        // affects the generic type.
        this.collapseHandler = (mf.l_2<Integer, bf.q_2>) collapseHandler;
    }
}
