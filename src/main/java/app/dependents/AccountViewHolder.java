/*
 * Row holder for the account selection list that keeps the row's data binding and the
 * selection-changed callback supplied by the adapter, so listeners created at bind time can reach
 * both.
 */
package app.dependents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountSelectionBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE;
    public final AccountSelectionBinding binding;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> selectionChangedListener;

    public AccountViewHolder(AccountSelectionBinding accountSelectionBinding, kotlin.jvm.functions.Function0<kotlin.Unit> selectionChangedListener) {
        super(accountSelectionBinding.getRoot());
        // A null callback is rejected here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionChangedListener, "selectionChangedListener");
        this.binding = accountSelectionBinding;
        this.selectionChangedListener = selectionChangedListener;
    }

    static {
        ITEM_VIEW_TYPE = 0;
    }
}
