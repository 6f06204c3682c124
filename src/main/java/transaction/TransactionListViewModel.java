package transaction;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import filterdialog.ListItem;

import app.forms.ObservableLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.provider.TransactionsProvider;

import androidx.lifecycle.ViewModelKt;

import app.forms.LoadableRequest;
import app.viewmodel.MergeableViewModel;

/**
 * Transaction list for one account; loading starts at construction only when autoLoad is true.
 */
public final class TransactionListViewModel extends MergeableViewModel {
    public final Account account;
    public final LoadableRequest<List<Transaction>> transactions;
    public final ObservableLiveData<TransactionListState> listState;

    public TransactionListViewModel(TransactionsProvider transactionsRepository,
                                    Account account,
                                    boolean autoLoad) {
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        this.transactionsRepository = transactionsRepository;
        this.account = account;
        this.transactions = this.createState();
        this.listState = new ObservableLiveData<>(new TransactionListState());
        if(autoLoad) {
            this.transactions.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new LoadTransactionsCoroutine(this, null));
        }
    }

    public final TransactionsProvider transactionsRepository;

    @Override
    public final List<ListItem> currentItems() {
        TransactionListState state = this.listState.getCurrent();
        List<ListItem> list = state != null ? state.items : null;
        if(list == null) {
            list = (List)EmptyList.INSTANCE;
        }

        return list;
    }

    @Override
    public final void onItemsMerged(List<ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        TransactionListState state = this.listState.getCurrent();
        if(state != null) {
            state.items = items;
            // Notifies bindings of property id 38 after replacing the items.
            state.notifyPropertyChanged(38);
        }

    }
}
