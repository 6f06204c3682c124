/*
 * Lists CollapsibleAccount rows in a RecyclerView, each row an AccountItemView that can be folded.
 * onCreateViewHolder builds the row view with the profile view model and wires the action handler
 * once per view. The view is wrapped in a BeneficiaryViewHolder, which receives this adapter and
 * the tab callback. onBindViewHolder copies the account and its collapsed flag into the view and
 * installs a ToggleCollapseAction for the row. onIndex redraws a single row when its collapsed
 * state changes.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.forms.IndexCallback;
import app.profile.coroutines.ProfileViewModel;
import accountlist.AccountItemView;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Generic account list adapter to set a list of accounts and listen to action button clicks.
 *
 */
public final class CollapsibleAccountsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IndexCallback {

    public final ProfileViewModel profileViewModel;
    public final Function2<Account, AccountAction, Unit> onActionClicked;
    public final Function1<Integer, Unit> onAccountTabSelected;
    /**
     * Starts as an empty list. Assigning a new list does not redraw by itself; the adapter must
     * also be notified.
     */
    @NotNull
    public List<CollapsibleAccount> accounts;

    /**
     * Constructor.
     *
     * @param profileViewModel     View model for profile
     * @param onActionClicked    Action click callback
     * @param onAccountTabSelected Integer (tab selection) callback
     */
    public CollapsibleAccountsAdapter(
            final ProfileViewModel profileViewModel,
            final Function2<Account,
                    AccountAction, Unit> onActionClicked,
            final Function1<Integer, Unit> onAccountTabSelected
    ) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.onActionClicked = onActionClicked;
        this.onAccountTabSelected = onAccountTabSelected;
        this.accounts = (List) EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    /** The row at this position changed its collapsed state, so it is drawn again. */
    @Override
    public void onIndex(int position) {
        this.notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is created as a BeneficiaryViewHolder in onCreateViewHolder, so this cast
        // matches.
        BeneficiaryViewHolder accountViewHolder = (BeneficiaryViewHolder) holder;
        CollapsibleAccount account = this.accounts.get(position);
        Intrinsics.checkNotNullParameter(account, "account");
        AccountItemView accountItemView = accountViewHolder.binding;
        accountItemView.setAccount(account.account);
        accountItemView.setCollapsed(account.collapsed);
        // The click handler is rebuilt on each bind and holds both the holder and this row's
        // CollapsibleAccount, so a recycled view never acts on an earlier row's data.
        accountItemView.setOnAccountClicked(new ToggleCollapseAction(accountViewHolder, account));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountItemView itemView = new AccountItemView(context, this.profileViewModel);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        itemView.setLayoutParams(layoutParams);
        // The action handler is set here, at creation, rather than on each bind, because it is the
        // same for every row.
        itemView.setOnActionHandler(this.onActionClicked);
        // Passing this adapter, which is an IndexCallback, lets the holder ask for a redraw of its
        // row through onIndex.
        return new BeneficiaryViewHolder(itemView, this, this.onAccountTabSelected);
    }
}
