/*
 * Supplies a view pager with one account detail page per entry in the accounts list. Each page is
 * built fresh and receives its account through the fragment arguments.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.home.listeners.AccountDetailFragment;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty, so the pager shows no pages until a list is assigned. Assigning it is a plain
     * field write that refreshes nothing by itself.
     */
    public List<Account> accounts = EmptyList.INSTANCE;

    public AccountPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return this.accounts.size();
    }

    @Override
    public final Fragment getItem(int position) {
        int fragmentCode = AccountDetailFragment.DEFAULT_CODE;
        Account account = this.accounts.get(position);
        Fragment accountDetailFragment = new AccountDetailFragment();
        Bundle bundle = new Bundle();
        // The account goes in as a Parcelable under the key "account" rather than through a field,
        // so the page can read it back from its arguments after being recreated.
        bundle.putParcelable("account", account);
        accountDetailFragment.setArguments(bundle);
        return accountDetailFragment;
    }
}
