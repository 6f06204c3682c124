/*
 * Shows a list of accounts in a RecyclerView, one AccountItemView2 row per account. Rows are
 * created with full width and wrapping height. Each bind gives the row its account and the shared
 * click callback. The list starts empty and is swapped by assigning accounts. Redraws go through
 * RecyclerView notifications, either from outside or through onIndex.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.forms.IndexCallback;

import accountlist.AccountItemBase;
import accountlist.AccountItemView2;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountListAdapter
        extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>
        implements IndexCallback
{

    /**
     * Passed to every row on each bind, so one handler serves the whole list and receives the
     * clicked Account.
     */
    @NotNull
    public final Function1<Account, Unit> onAccountClicked;

    /**
     * Replacing this list does not refresh the view by itself; the caller must also notify the
     * adapter of the change.
     */
    @NotNull
    public List<Account> accounts;

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    /** The row at this position changed, so it is drawn again. */
    @Override
    public void onIndex(int position) {
        this.notifyItemChanged(position);
    }

    @NotNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountItemView2 accountItemView = new AccountItemView2(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the list's width and is as
        // tall as its content.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        accountItemView.setLayoutParams(layoutParams);
        return new AccountViewHolder(accountItemView);
    }

    public AccountListAdapter(@NotNull Function1<Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
        this.accounts = (List) EmptyList.INSTANCE;
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final AccountItemView2 accountView;

        public AccountViewHolder(@NotNull AccountItemView2 accountView) {
            super(accountView);
            this.accountView = accountView;
        }
    }

    @Override
    public void onBindViewHolder(AccountListAdapter.AccountViewHolder holder, int position) {
        // Rows are recycled, so both the account and the callback are set again on every bind.
        // This keeps a reused view from showing data left over from its earlier position.
        Account account = this.accounts.get(position);
        AccountItemBase accountItemView = holder.accountView;
        accountItemView.setAccount(account);
        accountItemView.setOnAccountClicked(onAccountClicked);
    }
}
