/*
 * Holds one transaction and its account for a detail screen, and loads that transaction's
 * additional information into additionalInfo through the transactions provider. transaction must
 * be assigned before getTransaction is called. account may stay null, in which case getAccountType
 * returns null.
 */
package transaction;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.provider.TransactionsProvider;

import app.viewmodel.BaseViewModel;
import app.forms.LoadableRequest;
import app.viewmodel.UserAwareLoadableRequest;

public final class TransactionDetailViewModel extends BaseViewModel {
    public final UserAwareLoadableRequest<Unit> refreshState;

    public TransactionDetailViewModel(TransactionsProvider transactionsRepository) {
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        this.transactionsRepository = transactionsRepository;
        // additionalInfo must come out of createState as a UserAwareLoadableRequest, because
        // loadData casts it to that type.
        this.additionalInfo = this.createState();
        this.refreshState = this.createState();
    }

    /**
     * Assigned from outside after construction; getTransaction throws while it is still null.
     */
    public Transaction transaction;
    public Account account;
    public final TransactionsProvider transactionsRepository;
    public final LoadableRequest<TransactionAdditionalInfo> additionalInfo;

    public final Transaction getTransaction() {
        Transaction current = this.transaction;
        if(current == null) {
            // Reports the uninitialized property before the throw.
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            // Never reached, since the call above always throws; it only lets this branch end
            // without a return value.
            throw (RuntimeException)null;
        }

        return current;
    }

    /** The type of the transaction's account (for example "CLAIMS"); null while no account is set. */
    public final String getAccountType() {
        return account != null ? account.getAccountTypeStr() : null;
    }

    /** Loads the additional information of the transaction into additionalInfo. */
    public final void loadData() {
        ((app.viewmodel.UserAwareLoadableRequest<TransactionAdditionalInfo>) additionalInfo)
                .loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadAdditionalInfoCoroutine(this));
    }
}
