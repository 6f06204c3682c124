/*
 * Holds one RecyclerView row: the AccountItemView used as its item view, an IndexCallback, and a
 * handler taking a position. ToggleCollapseAction calls both of the latter with the row's adapter
 * position after flipping the collapsed state.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import accountlist.AccountItemView;
import app.forms.IndexCallback;

public final class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
    public final AccountItemView binding;
    public final IndexCallback notifier;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> collapseHandler;

    public BeneficiaryViewHolder(AccountItemView binding, IndexCallback callback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> collapseHandler) {
        super(binding);
        // A null callback or handler throws here rather than at first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "notifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collapseHandler, "collapseHandler");
        this.binding = binding;
        this.notifier = callback;
        this.collapseHandler = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) collapseHandler;
    }
}
