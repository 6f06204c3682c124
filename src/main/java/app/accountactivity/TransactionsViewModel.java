/*
 * View model that exposes the outcome of marking claims as paid. It keeps the provider it was
 * built with and a Boolean observable from createProvider. markClaimAsPaid hands itself and the
 * items to a helper function.
 */
package app.accountactivity;

import app.provider.TransactionsProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsViewModel extends BaseViewModel {
    public final TransactionsProvider transactionsProvider;
    public final ParameterizedObservable<Boolean> transactions;

    public TransactionsViewModel(TransactionsProvider transactionsProvider) {
        Intrinsics.checkNotNullParameter(transactionsProvider, "transactionsProvider");
        this.transactionsProvider = transactionsProvider;
        // Built in the constructor, after the provider field is assigned.
        this.transactions = createProvider();
    }

    /** Marks the claim lines of the given items as paid; transactions reports the result. */
    public final void markClaimAsPaid(com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems items) {
        MarkAsPaidRequestsKt.markClaimAsPaid(this, items);
    }
}
