/*
 * Builds the pages of an account's detail screen in a ViewPager2, one page per entry of the given
 * action list. The constructor creates every page fragment up front and gives each the account
 * under "ACCOUNT_KEY". It stores them in a map keyed by AccountAction. getItemCount and
 * createFragment then read the action list by position and look the fragment up in that map. The
 * list order decides which page appears where, and the map decides what each page shows.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.util2.DialogUtils;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountDetailsPagerAdapter extends FragmentStateAdapter {

    /**
     * Page order: position i shows the fragment mapped to actions.get(i), and the list size is the
     * page count.
     */
    @NotNull
    public final List<AccountAction> actions;
    /**
     * Filled once in the constructor and never changed afterwards; it has one entry for every
     * action the adapter knows, whether or not that action is in actions.
     */
    public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;

    @Override
    public int getItemCount() {
        return this.actions.size();
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Each call for a position returns the instance built in the constructor, not a new
        // fragment. Every action in actions must be a key of fragmentsByAction, or the lookup
        // yields no fragment.
        return this.fragmentsByAction.get(this.actions.get(position));
    }

    public AccountDetailsPagerAdapter(
            FragmentManager fm,
            Lifecycle lifecycle,
            Account account,
            @NotNull List<? extends AccountAction> actions,
            String actionName
    ) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        // The wildcard list is cast so it can be stored as List<AccountAction>; it is only read,
        // never added to.
        this.actions = (List<AccountAction>) actions;
        // BACK maps to a bare Fragment that gets no arguments, so that page carries no account.
        Fragment backFragment = new Fragment();
        Fragment detailsFragment = new AccountDetailsFragment();
        detailsFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        Fragment contributionsFragment = new AccountContributionsFragment();
        contributionsFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        Fragment investmentsFragment = new InvestmentsFragment();
        investmentsFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        Fragment hsaAdvanceFragment = new AccountHsaAdvanceFragment();
        hsaAdvanceFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        // Example: actionName "TRANSACTIONS" gives true, while "DETAILS" or any other name gives
        // false. Only the transactions page receives this flag, as "ACTION_STATUS".
        boolean actionStatus = Intrinsics.areEqual(actionName, AccountAction.TRANSACTIONS.name());
        Fragment transactionsFragment = new TransactionsFragment();
        transactionsFragment.setArguments(DialogUtils.toBundle(new Pair[]{
                new Pair<>("ACCOUNT_KEY", account),
                new Pair<>("ACTION_STATUS", actionStatus)}));
        Fragment preferencesFragment = new AccountsPreferenceFragment();
        preferencesFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        // The account's opt-in flag is read once here and passed to the high-yield page as
        // "HIGH_YIELD_STATUS". A later change to the account does not reach the page.
        boolean fenlaRioOptIn = account.getFenlaRioOptIn();
        Fragment fenlaRioFragment = new FenlaRioFragment();
        fenlaRioFragment.setArguments(DialogUtils.toBundle(new Pair[]{
                new Pair<>("ACCOUNT_KEY", account),
                new Pair<>("HIGH_YIELD_STATUS", fenlaRioOptIn)}));
        Fragment beneficiariesFragment = new ViewBeneficiariesFragment();
        beneficiariesFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        Fragment syreVoFragment = new SyreVoFragment();
        syreVoFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        Fragment statementFragment = new StatementFragment();
        statementFragment.setArguments(DialogUtils.toBundle(new Pair<>("ACCOUNT_KEY", account)));
        // All eleven pairs are created eagerly. An action that is missing from actions still gets
        // its fragment built, but that fragment is never shown.
        this.fragmentsByAction = MapsKt.linkedMapOf(new Pair[]{
                new Pair<>(AccountAction.BACK, backFragment),
                new Pair<>(AccountAction.DETAILS, detailsFragment),
                new Pair<>(AccountAction.CONTRIBUTIONS, contributionsFragment),
                new Pair<>(AccountAction.INVESTMENTS, investmentsFragment),
                new Pair<>(AccountAction.HSA_ADVANCE, hsaAdvanceFragment),
                new Pair<>(AccountAction.TRANSACTIONS, transactionsFragment),
                new Pair<>(AccountAction.PREFERENCES, preferencesFragment),
                new Pair<>(AccountAction.HIGH_YIELD, fenlaRioFragment),
                new Pair<>(AccountAction.VIEW_BENEFICIARIES, beneficiariesFragment),
                new Pair<>(AccountAction.TAX_FORM, syreVoFragment),
                new Pair<>(AccountAction.HSA_STATEMENTS, statementFragment)});
    }


}
