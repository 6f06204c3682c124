/*
 * Binds a list of selectable accounts to checkbox rows and reports which ones are checked. The
 * owner assigns accounts, then calls refresh so RecyclerView rebinds. Each bind wires card-click
 * and checkbox listeners to that row's item and holder, and the holder carries the
 * selection-changed callback handed to the constructor. getSelectedAccounts reads the selected
 * flags of the current list, so it reflects whatever state those listeners have left on the items.
 */
package app.dependents;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dateselect.ClickDispatcher;
import app.databinding.AccountSelectionBinding;
import app.forms.Selectable;
import app.listeners.AccountCheckListener;

import com.zenrador.fismobile.repository.model.account.Account;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

public final class AccountSelectionAdapter extends RecyclerView.Adapter {
    /**
     * The owner replaces this list as a whole and the adapter does not copy it, so refresh must
     * follow a replacement for the row count and bindings to match.
     */
    public List<Selectable<Account>> accounts;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSelectionChanged;

    public AccountSelectionAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
        // Starts empty, so the list shows no rows until accounts are assigned.
        this.accounts = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        final Selectable<Account> selectable = accounts.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectable, "account");
        AccountSelectionBinding accountSelectionBinding = accountViewHolder.binding;
        // Listeners are rebuilt on every bind with this row's item, so a recycled holder never
        // acts on the item it showed before.
        accountSelectionBinding.cardContainer.setOnClickListener(new ClickDispatcher(selectable, 24, accountViewHolder));
        boolean z = selectable.selected;
        CompoundButton compoundButton = accountSelectionBinding.selectedCheckBox;
        // The old listener is cleared before the checked state is set, so a recycled holder's old
        // listener does not see this change.
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(z);
        compoundButton.setOnCheckedChangeListener(new AccountCheckListener(selectable, 2, accountViewHolder));
        accountSelectionBinding.setAccount(selectable);
        // Applies the binding now instead of on the next frame, so the row shows this item's data
        // as soon as it is laid out.
        accountSelectionBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = AccountSelectionBinding.sIncludeIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // attachToRoot is false because RecyclerView adds the row view itself.
        AccountSelectionBinding accountSelectionBinding = (AccountSelectionBinding) DataBindingUtil.inflate(from, R.layout.view_add_dependent_account_item, recyclerView, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accountSelectionBinding, "inflate(\n            Lay…          false\n        )");
        return new AccountViewHolder(accountSelectionBinding, this.onSelectionChanged);
    }

    /** Redraws every row after the accounts were replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    // Returns the accounts of all checked items.
    public final ArrayList<Account> getSelectedAccounts() {
        // The result keeps the order of accounts; with no items, or none selected, it is an empty
        // list.
        Iterable<Selectable<Account>> $this$filter$iv = accounts;
        ArrayList<Selectable<Account>> destination$iv$iv = new ArrayList<>();
        for (Selectable<Account> selectable : $this$filter$iv) {
            if (selectable.selected) {
                destination$iv$iv.add(selectable);
            }
        }
        // Capacity equals the number of selected items; for example, 3 checked out of 10 gives a
        // capacity of 3.
        ArrayList<Account> destination$iv$iv2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination$iv$iv, 10));
        for (Selectable<Account> selectable2 : destination$iv$iv) {
            Account item = (Account) selectable2.item;
            destination$iv$iv2.add(item);
        }
        return destination$iv$iv2;
    }
}
