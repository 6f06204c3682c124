/*
 * Lists an account's transactions. transactions loads them for the current user, on its own when
 * autoLoad is true, and listState holds one TransactionListState that later calls change in place.
 * As a MergeableViewModel, it hands out its current items through currentItems and takes merged
 * ones through onItemsMerged, both on that same state object. Filter groups are read and written
 * through getFilterGroups and setFilterGroups, with getDateGroups and updateGroups as aliases.
 */
package transaction;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import filterdialog.DatePickerGroup;

import app.forms.ObservableLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.provider.TransactionsProvider;

import androidx.lifecycle.ViewModelKt;

import app.forms.LoadableRequest;
import app.viewmodel.UserAwareLoadableRequest;
import app.viewmodel.MergeableViewModel;

public final class TransactionListViewModel extends MergeableViewModel {
    /**
     * May be null, because the constructor does not check it.
     */
    public final Account account;
    public final UserAwareLoadableRequest<List<Transaction>> transactions;
    public final ObservableLiveData<TransactionListState> listState;

    public TransactionListViewModel(TransactionsProvider transactionsRepository,
                                    Account account,
                                    boolean autoLoad) {
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        this.transactionsRepository = transactionsRepository;
        this.account = account;
        this.transactions = this.createState();
        this.listState = new ObservableLiveData<>(new TransactionListState());
        // With autoLoad false, nothing loads until transactions is started by another caller.
        if(autoLoad) {
            this.transactions.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (kotlin.jvm.functions.Function3) new LoadTransactionsCoroutine(this));
        }
    }

    public final TransactionsProvider transactionsRepository;

    /**
     * The filter groups built from the loaded transactions; empty before the first load.
     */
    public final List<DatePickerGroup> getFilterGroups() {
        TransactionListState state = this.listState.getValue();
        // When listState has no value, the shared empty list is returned, never null.
        return state != null ? state.filterGroups : (List) EmptyList.INSTANCE;
    }

    /**
     * Replaces the filter groups and re-emits the list state, so observers get the new groups.
     */
    public final void setFilterGroups(List<DatePickerGroup> groups) {
        TransactionListState state = this.listState.getValue();
        // When listState has no value, the new groups are not stored.
        if(state != null) {
            state.filterGroups = groups;
            this.listState.postValue(state);
        }
    }

    /** The date filter groups, as the transactions screen names them. */
    public final List<DatePickerGroup> getDateGroups() {
        return getFilterGroups();
    }

    /** Applies the date filter groups picked on the transactions screen. */
    public final void updateGroups(List<DatePickerGroup> groups) {
        setFilterGroups(groups);
    }

    @Override
    public final List<DatePickerGroup> currentItems() {
        TransactionListState state = this.listState.getValue();
        List<DatePickerGroup> list = state != null ? state.items : null;
        // Falls back to the empty list when there is no state or when items holds null.
        if(list == null) {
            list = (List)EmptyList.INSTANCE;
        }

        return list;
    }

    @Override
    public final void onItemsMerged(List<DatePickerGroup> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        TransactionListState state = this.listState.getValue();
        if(state != null) {
            // Unlike setFilterGroups, this only notifies data-binding listeners on the state and
            // does not post a new listState value.
            state.items = items;
            // Notifies bindings of property id 38 after replacing the items.
            state.notifyPropertyChanged(38);
        }

    }
}
