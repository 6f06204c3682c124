/*
 * A RecyclerView adapter for the transaction list. loadItems filters displayedItems first by the
 * search query and then by the selected filter groups. Each bound row gets its transaction, the
 * matching account and a flag that marks the first row of a new date. Changes to the query,
 * accounts or groups can be passed to applyFilter, which hands them to updateItems from
 * BaseListAdapter.
 */
package transactions.ui;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ClickDispatchListener;

import org.threeten.bp.LocalDate;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.EmptyList;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.tds.fismobile.R;

import kotlin.Unit;

import app.databinding.TransactionBinding;

import app.format.DateUtils;

import filterdialog.DatePickerGroup;
import filterdialog.FilterItem;

import app.forms.BaseListAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;


import kotlin.text.StringsKt;

public final class TransactionListAdapter extends BaseListAdapter {
    /**
     * Set once at construction. This class only stores it, and each row's ClickDispatchListener is
     * given the adapter that holds it.
     */
    public final Function2<Transaction, Account, Unit> onTransactionAction;
    /**
     * Empty by default, which lets every transaction pass SearchFilter.
     */
    public String searchQuery = "";
    /**
     * Starts as an empty list, so rows bind with a null account until accounts are set.
     */
    public List<Account> accounts;
    /**
     * Starts empty, so GroupMatchFilter accepts every transaction until groups are set.
     */
    public List<DatePickerGroup> groups;

    public TransactionListAdapter(Function2<Transaction, Account, Unit> onTransactionAction) {
        this.onTransactionAction = onTransactionAction;
        this.accounts = EmptyList.INSTANCE;
        this.groups = EmptyList.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TransactionBinding binding = (TransactionBinding) DataBindingUtil.inflate(
                inflater, R.layout.transaction_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");

        return new TransactionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        Transaction transaction = (Transaction) this.items.get(position);
        // A linear search for the first account whose flex key matches the transaction's. With no
        // match, or with no accounts yet, the row binds a null account.
        Iterator iterator = accounts.iterator();
        Account account = null;
        while (iterator.hasNext()) {
            Account item = (Account) iterator.next();
            if (item.getFlexKey() == transaction.getAccountFlexKey()) {
                account = item;
                break;
            }
        }
        Date date = transaction.getDate();
        LocalDate txDate = null;
        if (date != null) {
            txDate = DateUtils.toLocalDate(date);
        }
        // getOrNull gives null for position 0, so the first row is compared against a null date.
        Transaction previous = (Transaction) CollectionsKt.getOrNull(this.items, position - 1);
        LocalDate previousTxDate = null;
        if (previous != null) {
            Date previousDate = previous.getDate();
            if (previousDate != null) {
                previousTxDate = DateUtils.toLocalDate(previousDate);
            }
        }
        // A row is marked when its local date differs from the row above. For example, rows dated
        // 3 May, 3 May and 4 May give true, false, true. A first row without a date gives false,
        // because null equals null, and so does an undated row that follows another undated row.
        boolean isGroupHeader = !Intrinsics.areEqual(txDate, previousTxDate);
        TransactionBinding binding = viewHolder.binding;
        binding.setTransaction(transaction);
        binding.setAccount(account);
        binding.setSelected(isGroupHeader);
        // Applies the bindings right away, so the row shows the new data now rather than on the
        // next frame.
        binding.executePendingBindings();
        // A new listener is set on every bind, so a recycled view does not keep the previous
        // transaction's listener.
        ClickDispatchListener listener = new ClickDispatchListener(6, this, transaction, account);
        viewHolder.itemView.setOnClickListener(listener);
    }

    /** Applies a change to the search or the filters and shows the list filtered again. */
    public final void applyFilter(kotlin.jvm.functions.Function0<Unit> change) {
        updateItems(change);
    }

    /**
     * Unlike applyFilter with SetSearchQueryAction, this only stores the query and starts no
     * reload itself.
     */
    public final void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    /**
     * The search filter runs first and the group filter second. Both are lazy sequences, so only
     * transactions that pass the search reach the group filter. optimizeReadOnlyList returns an
     * empty or single-element list when there are zero or one results.
     */
    @Override
    public final List<Transaction> loadItems() {
        // filter out as configured by the user
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(
                SequencesKt.toList(
                        SequencesKt.filter(
                                SequencesKt.filter(CollectionsKt.asSequence((Iterable) displayedItems),
                                        new SearchFilter(this)),
                                new GroupMatchFilter(this))));
    }

    /**
     * Keeps a transaction when the query is empty, equals its claim id exactly (case-sensitive),
     * or appears, ignoring case, in the description, type, status text, claimant or printed
     * amount. For example, the query 12 keeps a transaction whose amount prints as 12.5.
     */
    final class SearchFilter extends Lambda implements Function1 {

        final TransactionListAdapter adapter;

        SearchFilter(TransactionListAdapter adapter) {
            super(1);
            this.adapter = adapter;
        }

        @Override
        public final Object invoke(Object tx) {
            Intrinsics.checkNotNullParameter((Transaction) tx, "tx");
            String str = adapter.searchQuery;
            // An empty query matches everything, and short-circuiting then skips the other checks.
            boolean readyToMatchSearch = str.length() == 0;
            return Boolean.valueOf((readyToMatchSearch)
                || (Intrinsics.areEqual(((Transaction) tx).getClaimId(), adapter.searchQuery))
                || StringsKt.contains(((Transaction) tx).getDescription(), adapter.searchQuery, true)
                || StringsKt.contains(((Transaction) tx).getType(),
                adapter.searchQuery,
                true)
                || StringsKt.contains(((Transaction) tx).getStatusText(), adapter.searchQuery, true)
                || StringsKt.contains(((Transaction) tx).getClaimant(), adapter.searchQuery, true)
                || StringsKt.contains(String.valueOf(((Transaction) tx).getAmount()), adapter.searchQuery, true));
        }
    }

    /**
     * An item counts as selected when its value is non-null, and its holderType then tests the
     * transaction against that value. A group with no selected items rejects every transaction,
     * while an empty groups list accepts all of them. For example, with groups A and B, a
     * transaction that passes an item in A but none in B gives false.
     */
    final class GroupMatchFilter extends Lambda implements Function1 {
        final TransactionListAdapter adapter;

        GroupMatchFilter(TransactionListAdapter adapter) {
            super(1);
            this.adapter = adapter;
        }

        // every group needs at least one selected filter that accepts the transaction
        @Override
        public final Object invoke(Object tx) {
            Transaction transaction = (Transaction) tx;
            Intrinsics.checkNotNullParameter(transaction, "tx");
            Iterable<DatePickerGroup> groups = adapter.groups;
            boolean hasPredicateMatched = true;
            // The empty-collection check only saves work, since an empty loop would also leave the
            // result true.
            if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
                for (DatePickerGroup group : groups) {
                    List<FilterItem> selected = new ArrayList<>();
                    for (FilterItem item : (Iterable<FilterItem>) group.children) {
                        if (item.value != null) {
                            selected.add(item);
                        }
                    }
                    boolean anyMatched = false;
                    for (FilterItem item : selected) {
                        Object value = item.value;
                        // This cannot fail, because only items with a non-null value were
                        // collected above.
                        Intrinsics.checkNotNull(value);
                        if (item.holderType.test(transaction, value)) {
                            anyMatched = true;
                            break;
                        }
                    }
                    if (!anyMatched) {
                        hasPredicateMatched = false;
                        // The loop stops at the first group with no match, since one failing group
                        // decides the result.
                        break;
                    }
                }
            }
            return Boolean.valueOf(hasPredicateMatched);
        }
    }
}
