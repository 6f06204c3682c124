package app.dependents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountSelectionBinding;

/**
 * Holds one account row binding plus the callback run when its selection changes.
 */
public final class AccountViewHolder extends RecyclerView.c0_2 {
    public static final int ITEM_VIEW_TYPE;
    public final AccountSelectionBinding binding;
    public final mf.a_2<bf.q_2> selectionChangedListener;

    public AccountViewHolder(AccountSelectionBinding accountSelectionBinding, mf.a_2<bf.q_2> selectionChangedListener) {
        super(accountSelectionBinding.m);
        // The selection callback is required to be non-null.
        nf.i_2.f(selectionChangedListener, "selectionChangedListener");
        this.binding = accountSelectionBinding;
        this.selectionChangedListener = selectionChangedListener;
    }

    static {
        ITEM_VIEW_TYPE = 0;
    }
}
