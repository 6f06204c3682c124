/*
 * RecyclerView adapter that shows the accounts list, one data-bound row per entry.
 * onCreateViewHolder inflates a row without attaching it. onBindViewHolder puts the account at
 * that position into the row's binding and sets a ClickListener carrying this adapter, the code 21
 * and that account.
 */
package app.dependents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickListener;
import androidx.databinding.DataBindingUtil;

import app.databinding.HsaContributionBinding2;
import com.tds.fismobile.R;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionAccountAdapter extends RecyclerView.Adapter<HsaContributionAccountViewHolder> {
    /**
     * Starts empty, so the list shows nothing until a new list is assigned; assigning a list does
     * not notify RecyclerView by itself.
     */
    public List<HsaContributionAccount> accounts = EmptyList.INSTANCE;
    public final Function1<HsaContributionAccount, Unit> onItemClick;

    public HsaContributionAccountAdapter(Function1<HsaContributionAccount, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final HsaContributionAccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each row is the account's own list row; its details screen opens on a tap.
        HsaContributionBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_hsa_contribution_account, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new HsaContributionAccountViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(HsaContributionAccountViewHolder hsaContributionAccountViewHolder, int i2) {
        HsaContributionAccount hsaContributionAccount = this.accounts.get(i2);
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        HsaContributionBinding2 binding = hsaContributionAccountViewHolder.binding;
        binding.setAccount(hsaContributionAccount);
        // Bindings run now instead of on the next frame, so a recycled row does not briefly show
        // the previous account.
        binding.executePendingBindings();
        // A new listener replaces the old one on every bind, so a recycled row always reports the
        // account it now shows.
        hsaContributionAccountViewHolder.itemView.setOnClickListener(new ClickListener(this, 21, hsaContributionAccount));
    }
}
