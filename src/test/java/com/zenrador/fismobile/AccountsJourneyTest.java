/*
 * Robolectric journeys through the main activity: the home account pager, the account menu and its
 * pages, the accounts tabs, preference editors, contributions, HSA advance, investments and
 * connected cash. Each test signs in through JourneyTestBase helpers, moves on by tapping visible
 * text, and then reads the resulting fragment's binding. Asynchronous loads and navigation are
 * awaited with waitFor conditions. Tests that edit server data call useServerData before signing
 * in, so the app loads the edited JSON. The private helpers at the end find a tab's list by
 * AccountsFilterType index and open rows in it.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.account.AccountsPreferenceFragment;
import app.account.AutoPaymentFragment;
import app.account.BeneficiariesAdapter;
import app.account.InvestmentsFragment;
import app.account.ItemViewHolder;
import app.databinding.AccountDetailBinding;
import autotransfer.AutoTransferViewModel;
import app.databinding.AccountDetailBinding2;
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment;
import app.databinding.BeneficiaryDetailBinding;
import app.databinding.DetailsListBinding;
import app.dialog.AlertDialogFragment;
import app.profile.coroutines.DependentError;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import adapters.AccountPagerAdapter;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.account.AccountContributionsFragment;
import app.account.AccountDetailsFragment;
import app.account.AccountHsaAdvanceFragment;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import app.databinding.HsaAdvanceBinding3;
import app.account.AccountsFilterFragment;
import app.account.ViewBeneficiariesFragment;
import app.databinding.AccountDetailsBaseBinding;
import app.databinding.BaseRecyclerBinding;
import app.databinding.ContributionSummaryBinding;
import app.databinding.HomeAccountBinding;
import app.databinding.NineViewBinding;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 38, 40 and 41: the home account cards, the account menu and its details page against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsJourneyTest extends JourneyTestBase {

    // ---- job 38: home dashboard ----

    @Test
    public void homeShowsACardWithTheBalanceOfEachCurrentAccount() {
        // home() waits until the pager has an adapter with at least one page before it is used.
        HomeFragment home = home(signedInMain());
        AccountPagerAdapter pager = (AccountPagerAdapter) home.getPager().getAdapter();
        List<String> names = new ArrayList<>();
        for (Account a : pager.accounts) {
            names.add(a.getDisplayHeader());
        }
        // containsAll allows extra cards such as the HSA; names.toString() becomes the failure
        // message.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("HRA 2026", "Dependent Care 2026", "Health Care FSA 2026")));
        int fsa = names.indexOf("Health Care FSA 2026");
        // Selecting the page and idling lets the pager create the card before its binding is read.
        home.getPager().setCurrentItem(fsa);
        idle();
        // instantiateItem is used to reach the card fragment for that position; getBinding reads
        // the data binding attached to its view.
        HomeAccountBinding card = DataBindingUtil.getBinding(((Fragment) pager.instantiateItem(home.getPager(), fsa)).requireView());
        assertEquals("Health Care FSA 2026", String.valueOf(card.valueText.getText()));
        // valueText carries the account's name and progressTitle the balance; contains checks only
        // the formatted amount, whatever text surrounds it.
        assertTrue(String.valueOf(card.progressTitle.getText()), String.valueOf(card.progressTitle.getText()).contains("1,642.35"));
    }

    @Test
    public void homeShowsTheHsaCardButNotTheEndedPlan() {
        HomeFragment home = home(signedInMain());
        AccountPagerAdapter pager = (AccountPagerAdapter) home.getPager().getAdapter();
        // -1 marks not found; if several cards matched, the loop would keep the last HSA index.
        int hsa = -1;
        for (int i = 0; i < pager.accounts.size(); i++) {
            if ("HSA".equals(pager.accounts.get(i).getDisplayHeader())) {
                hsa = i;
            }
        }
        assertTrue("no HSA card", hsa >= 0);
        assertTrue("the ended plan is not current", pager.accounts.stream().noneMatch(a -> "Health Care FSA 2025".equals(a.getDisplayHeader())));
        home.getPager().setCurrentItem(hsa);
        idle();
        HomeAccountBinding card = DataBindingUtil.getBinding(((Fragment) pager.instantiateItem(home.getPager(), hsa)).requireView());
        assertEquals("HSA", String.valueOf(card.valueText.getText()));
    }

    // ---- jobs 40 and 41: account menu and details page ----

    @Test
    public void viewAllOpensTheAccountMenuOnTheDetailsOfTheAccountShown() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "Health Care FSA 2026");
        // pageActions lists the side menu entries in display order; an FSA gets only details,
        // transactions and back.
        assertEquals(Arrays.asList(AccountAction.DETAILS, AccountAction.TRANSACTIONS, AccountAction.BACK), menu.pageActions());
        assertEquals("Health Care FSA 2026", String.valueOf(menu.binding.accountTitle.getText()));
        // The menu opens on its details page, as the menu title shows.
        assertEquals(menu.getString(R.string.accounts_details_item), String.valueOf(menu.binding.getAccountMenuTitle().getText()));
    }

    @Test
    public void detailsPageShowsTheBalanceOfTheAccount() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "Health Care FSA 2026");
        AccountDetailsFragment details = accountMenuPage(menu, AccountDetailsFragment.class);
        AccountDetailsBaseBinding view = details.binding;
        // balanceText carries the account's name and statusText its 1,642.35 balance.
        assertEquals("Health Care FSA 2026", String.valueOf(view.balanceText.getText()));
        assertTrue(String.valueOf(view.statusText.getText()), String.valueOf(view.statusText.getText()).contains("1,642.35"));
        // The coverage period the server sends shows with what was spent of the annual election.
        waitFor(() -> visibleTexts(menu.requireActivity()).stream().anyMatch(t -> t.contains("Spent: $1,207.65, Annual election: $2,850.00")));
    }

    // ---- job 39: accounts list and filter ----

    @Test
    public void accountsListShowsTheCurrentAccountsAndThePreviousTabTheEndedPlan() {
        ActivityMain main = signedInMain();
        tapWord(main, "Accounts");
        // Navigation completes asynchronously, so the test waits for the accounts destination
        // before reading the fragment.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.accounts_fragment);
        AccountsFragment accounts = (AccountsFragment) mainFragment(main);
        // listedAccounts gives -1 before the tab's list exists; waiting for a positive count first
        // makes the exact count below check a loaded list.
        waitFor(() -> listedAccounts(accounts, 1) > 0);
        // Tab 1 is AccountsFilterType.values()[1], the current accounts, with four rows including
        // the HSA.
        assertEquals(4, listedAccounts(accounts, 1));
        // listed throws an AssertionError when the name is missing, so its return value is not
        // needed.
        listed(accounts, 1, "HSA");
        tapWord(main, "Previous");
        waitFor(() -> listedAccounts(accounts, 2) > 0);
        // The previous tab holds only the ended 2025 plan.
        assertEquals(1, listedAccounts(accounts, 2));
        listed(accounts, 2, "Health Care FSA 2025");
        // Back on the current accounts, the HSA row opens on a tap and its Interest options action opens the high yield page.
        RecyclerView current = openHsaRow(main, accounts);
        // The row's actions stand one under the other, each word readable.
        assertTrue(readable(current, main.getString(R.string.interest_options)));
        assertTrue(clickText(current, main.getString(R.string.interest_options)));
        // The Interest options action leads to the account menu destination, titled with that
        // action, and its page must be a FenlaRioFragment.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_menu_fragment);
        AccountMenuFragment menu = (AccountMenuFragment) mainFragment(main);
        assertEquals(main.getString(R.string.interest_options), String.valueOf(menu.binding.getAccountMenuTitle().getText()));
        accountMenuPage(menu, FenlaRioFragment.class);
    }

    @Test
    public void portalHsaCardInvestmentsOpensThePortalPageOfTheAccount() throws java.io.IOException {
        // Before sign-in, the regex changes the first InvestSolutionState value from 1 to 2. With
        // only one group, Java reads "$12" as group 1 followed by the digit 2.
        useServerData(data -> data.replaceFirst("(\"InvestSolutionState\": )1", "$12"));
        ActivityMain main = signedInMain();
        tapWord(main, "Accounts");
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.accounts_fragment);
        AccountsFragment accounts = (AccountsFragment) mainFragment(main);
        waitFor(() -> listedAccounts(accounts, 1) > 0);
        // openHsaRow returns the current tab's list with the HSA row opened, and its Investments
        // action is tapped.
        assertTrue(clickText(openHsaRow(main, accounts), main.getString(R.string.accounts_investments_item)));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.investment_portal_web_view_fragment);
        android.webkit.WebView web = ((com.zenrador.fismobile.fragment.webview.InvestmentPortalFragment) mainFragment(main)).getWebView();
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand
        // with the last loaded URL; the assertion then reads the JavaScript it evaluated.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The evaluated script must carry the HSA account's portal address as a quoted string.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().contains("\"https://webapp.example/#/account/HSA-E1042\""));
    }

    // ---- jobs 40 and 41 for the HSA ----

    @Test
    public void hsaMenuOffersItsPagesAndItsDetailsShowTheAvailableCash() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "HSA");
        // An HSA offers the full list in exactly this order; adding or moving an entry fails the
        // test.
        assertEquals(Arrays.asList(AccountAction.DETAILS, AccountAction.CONTRIBUTIONS, AccountAction.INVESTMENTS, AccountAction.TRANSACTIONS,
                AccountAction.PREFERENCES, AccountAction.HIGH_YIELD, AccountAction.HSA_ADVANCE, AccountAction.VIEW_BENEFICIARIES,
                AccountAction.TAX_FORM, AccountAction.HSA_STATEMENTS, AccountAction.BACK), menu.pageActions());
        AccountDetailsBaseBinding view = accountMenuPage(menu, AccountDetailsFragment.class).binding;
        assertEquals("HSA", String.valueOf(view.balanceText.getText()));
        // For an HSA, the details title reads available cash, and statusText holds the 9,875.20
        // balance.
        assertEquals(menu.getString(R.string.accounts_available_cash), String.valueOf(view.titleText.getText()));
        assertTrue(String.valueOf(view.statusText.getText()), String.valueOf(view.statusText.getText()).contains("9,875.20"));
        // An HSA has no spending limit, so no caption names one.
        assertFalse(visibleTexts(menu.requireActivity()).contains(menu.getString(R.string.spending_limit)));
    }

    // ---- job 42: preferences ----

    @Test
    public void autoPaymentOptOutChosenAgainStaysOptedOut() {
        AccountsPreferenceFragment prefs = openFirstPreference("HSA");
        // After the first preference is tapped, its editor is the first child fragment, here the
        // auto-payment one.
        AutoPaymentFragment editor = (AutoPaymentFragment) prefs.getChildFragmentManager().getFragments().get(0);
        assertTrue(visibleTexts(prefs.requireActivity()).containsAll(java.util.Arrays.asList("Opt in", "Opt out", "Save")));
        // The claims-crossover bit starts set in the account's MccFlags, matching the saved opt-in
        // that checks the first option.
        assertTrue((prefs.getViewModel().getAccount().getMccFlags() & CLAIMS_CROSSOVER) != 0);
        // The editor opens on the saved choice.
        assertTrue(editor.getBinding().firstOption.isChecked());
        assertTrue(clickText(editor.requireView(), "Opt out"));
        assertTrue(editor.getBinding().secondOption.isChecked());
        assertTrue(clickText(editor.requireView(), "Save"));
        // Saving clears the bit once the response is applied; waitFor polls the view model's
        // account until it shows that.
        waitFor(() -> (prefs.getViewModel().getAccount().getMccFlags() & CLAIMS_CROSSOVER) == 0);
        waitFor(() -> prefs.getString(R.string.account_preferences_saved).equals(dialogText(prefs.requireActivity())));
        // The account object after the first save, kept to tell when the second save has replaced
        // it.
        Account optedOut = prefs.getViewModel().getAccount();
        // The saved-message dialog must be dismissed before Save can be tapped again.
        pressDialogButton(prefs.requireActivity(), prefs.getString(R.string.ok));
        assertTrue(clickText(editor.requireView(), "Save"));
        // Saving again with Opt out still checked must produce a new account object whose bit
        // stays clear instead of toggling back on.
        waitFor(() -> prefs.getViewModel().getAccount() != optedOut);
        assertEquals(0L, prefs.getViewModel().getAccount().getMccFlags() & CLAIMS_CROSSOVER);
    }

    @Test
    public void autoReimbursementToMyselfIsSavedAsMyself() throws java.io.IOException {
        // Both regexes change the first PlanExtOptions and InternalFlexAcctOptions values from 0
        // to 1; "$11" is group 1 followed by the digit 1.
        useServerData(data -> data.replaceFirst("(\"PlanExtOptions\": )0", "$11").replaceFirst("(\"InternalFlexAcctOptions\": )0", "$11"));
        AccountsPreferenceFragment prefs = openFirstPreference("Health Care FSA 2026");
        app.account.AutoReimbursementFragment editor = (app.account.AutoReimbursementFragment) prefs.getChildFragmentManager().getFragments().get(0);
        Account before = prefs.getViewModel().getAccount();
        // The editor opens on the saved choice, paying the provider.
        assertTrue(editor.getBinding().secondRadio.isChecked());
        // "Pay me" is the first radio; choosing it and saving must clear the auto-pay-provider
        // bit.
        assertTrue(clickText(editor.requireView(), "Pay me"));
        assertTrue(editor.getBinding().firstRadio.isChecked());
        assertTrue(clickText(editor.requireView(), "Save"));
        // A new account object in the view model signals that the save result has been applied.
        waitFor(() -> prefs.getViewModel().getAccount() != before);
        assertEquals(0L, prefs.getViewModel().getAccount().getInternalFlexAcctOptions() & AUTO_PAY_PROVIDER);
    }

    // ---- job 43: contributions ----

    @Test
    public void contributionsPageListsTheHsaContributions() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "HSA");
        openFromAccountSideMenu(menu, AccountAction.CONTRIBUTIONS);
        // The menu title switches to the contributions item once that page is shown.
        assertEquals(menu.getString(R.string.accounts_contributions_item), String.valueOf(menu.binding.getAccountMenuTitle().getText()));
        AccountContributionsFragment page = accountMenuPage(menu, AccountContributionsFragment.class);
        // The page's data binding is fetched from its root view to reach the nested info view.
        ContributionSummaryBinding view = DataBindingUtil.getBinding(page.requireView());
        // Waits until the four pending contributions from the server have been bound.
        waitFor(() -> view.infoView.pendingContributions.getContributions().size() == 4);
    }

    // ---- job 44: HSA advance and interval tracker ----

    @Test
    public void hsaAdvancePageShowsTheAdvanceOfTheCurrentYear() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "HSA");
        openFromAccountSideMenu(menu, AccountAction.HSA_ADVANCE);
        HsaAdvanceBinding3 view = DataBindingUtil.getBinding(accountMenuPage(menu, AccountHsaAdvanceFragment.class).requireView());
        assertTrue(String.valueOf(view.progressLabel.getText()), String.valueOf(view.progressLabel.getText()).contains("1,200.00"));
        // The usage bar is checked by its raw integers: 300 filled out of a maximum of 1500.
        assertEquals(1500, view.usageProgress.getMax());
        assertEquals(300, view.usageProgress.getProgress());
    }

    @Test
    public void detailsOfTheDependentCareAccountListItsSpendingIntervals() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "Dependent Care 2026");
        AccountDetailsBaseBinding view = accountMenuPage(menu, AccountDetailsFragment.class).binding;
        // The card appears only after the account data arrives, so the test waits for it before
        // tapping.
        waitFor(() -> view.cardView.getVisibility() == View.VISIBLE);
        // Tapping the spending limit caption shows the interval list; idle lets the list and its
        // adapter settle.
        assertTrue(clickText(view.getRoot(), menu.getString(R.string.spending_limit)));
        idle();
        // Three spending intervals are listed for the dependent care account.
        assertEquals(3, view.detailsList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.detailsList.getVisibility());
    }

    // ---- job 45: investments ----

    @Test
    public void investmentsPageShowsThePortfolio() {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), "HSA");
        openFromAccountSideMenu(menu, AccountAction.INVESTMENTS);
        InvestmentsFragment page = accountMenuPage(menu, InvestmentsFragment.class);
        AccountDetailBinding2 view = DataBindingUtil.getBinding(page.requireView());
        // The message view must come to contain 2,500.00 once the investment data has loaded.
        waitFor(() -> String.valueOf(view.messageView.getText()).contains("2,500.00"));
        // Each fund held shows as a row of the portfolio.
        assertTrue(visibleTexts(menu.requireActivity()).containsAll(Arrays.asList("Total Stock Market Index", "Total Bond Market Index", "Total International Stock Index")));
        // The list under the portfolio holds exactly one row, the pending transfer.
        waitFor(() -> view.recyclerView.getAdapter() != null && view.recyclerView.getAdapter().getItemCount() == 1);
        // The pending transfer shows its amount in the list under the portfolio.
        assertTrue(visibleTexts(menu.requireActivity()).contains("$250.00"));
    }

    // ---- job 52: connected cash ----

    @Test
    public void connectedCashOpensTheChoiceOfReimbursementMethod() {
        ActivityMain main = signedInMain();
        // The profile must list CARD as a reimbursement method before the account menu is opened.
        waitFor(() -> main.getProfileViewModel().profileUser.getReimbursementMethodList().contains(ReimbursementMethod.CARD));
        AccountMenuFragment menu = openAccountMenu(main, "Health Care FSA 2026");
        // The FSA details page shows its action layout.
        assertEquals(View.VISIBLE, accountMenuPage(menu, AccountDetailsFragment.class).binding.actionLayout.getVisibility());
        openFromAccountSideMenu(menu, AccountAction.CONNECTED_CASH);
        // Connected cash navigates to the reimbursement method destination.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.reimbursement_method_fragment);
    }

    // ---- helpers ----

    private static final long AUTO_PAY_PROVIDER = com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.getCode();
    /**
     * Like AUTO_PAY_PROVIDER above, a bit code read from the app's own enum, so the masks in the
     * tests follow its value.
     */
    private static final long CLAIMS_CROSSOVER = com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.getCode();

    /**
     * Returns the home fragment once its pager has an adapter with at least one page.
     */
    private static HomeFragment home(ActivityMain main) {
        HomeFragment home = (HomeFragment) mainFragment(main);
        // getAdapter is checked for null first, since the pager has no adapter until the fragment
        // sets one.
        waitFor(() -> home.getPager().getAdapter() != null && home.getPager().getAdapter().getCount() > 0);
        return home;
    }

    /**
     * Counts the rows of the child AccountsFilterFragment whose FILTER_TYPE argument equals
     * AccountsFilterType.values()[tab]. It returns -1 while the tab's view or adapter does not
     * exist yet, which callers' waitFor conditions treat as not ready.
     */
    private static int listedAccounts(AccountsFragment accounts, int tab) {
        for (Fragment f : accounts.getChildFragmentManager().getFragments()) {
            // f.getView() != null skips filter fragments whose views are not created yet, so
            // requireView below cannot throw.
            if (f instanceof AccountsFilterFragment && f.getView() != null && f.requireArguments().getSerializable("FILTER_TYPE").equals(
                    com.zenrador.fismobile.repository.model.account.AccountsFilterType.values()[tab])) {
                BaseRecyclerBinding list = DataBindingUtil.getBinding(f.requireView());
                RecyclerView.Adapter<?> adapter = list.recyclerView.getAdapter();
                return adapter == null ? -1 : adapter.getItemCount();
            }
        }
        return -1;
    }

    /** The list of accounts of the tab. */
    private static RecyclerView accountList(AccountsFragment accounts, int tab) {
        for (Fragment f : accounts.getChildFragmentManager().getFragments()) {
            if (f instanceof AccountsFilterFragment && f.getView() != null && f.requireArguments().getSerializable("FILTER_TYPE").equals(
                    com.zenrador.fismobile.repository.model.account.AccountsFilterType.values()[tab])) {
                return ((BaseRecyclerBinding) DataBindingUtil.getBinding(f.requireView())).recyclerView;
            }
        }
        // Unlike listedAccounts, a missing tab fails the test at once.
        throw new AssertionError("no tab " + tab);
    }

    /** Shows the current accounts tab once its page has come to rest, and opens its HSA row. */
    private static RecyclerView openHsaRow(ActivityMain main, AccountsFragment accounts) {
        tapWord(main, "Current");
        // Tab 1 is the current accounts list.
        RecyclerView current = accountList(accounts, 1);
        // The pager slides to the tab's page as frames are drawn (Robolectric draws none: the pager computes each frame's
        // scroll here); the user taps once it has come to rest.
        View page = (View) current.getParent();
        waitFor(() -> {
            nextFrame();
            accounts.binding.viewPager.computeScroll();
            // The page is at rest when its left edge equals the pager's scroll offset; e.g. a page
            // at left 1080 is at rest once scrollX reaches 1080.
            return page.getLeft() == accounts.binding.viewPager.getScrollX();
        });
        // Each CollapsibleAccount row wraps the Account whose header is compared.
        List<app.account.CollapsibleAccount> rows = ((app.account.CollapsibleAccountsAdapter) current.getAdapter()).accounts;
        for (int i = 0; i < rows.size(); i++) {
            if ("HSA".equals(rows.get(i).account.getDisplayHeader())) {
                // Scrolling to the HSA's position makes the list bind its row, so clickText can
                // find it by its text.
                current.scrollToPosition(i);
            }
        }
        // The tap opens the row, and idle lets its actions lay out before the list is returned.
        assertTrue(clickText(current, "HSA"));
        idle();
        return current;
    }

    /**
     * Finds the Account shown under name in the tab's list, or fails with an AssertionError.
     */
    private static Account listed(AccountsFragment accounts, int tab, String name) {
        for (Fragment f : accounts.getChildFragmentManager().getFragments()) {
            if (f instanceof AccountsFilterFragment && f.getView() != null && f.requireArguments().getSerializable("FILTER_TYPE").equals(
                    com.zenrador.fismobile.repository.model.account.AccountsFilterType.values()[tab])) {
                BaseRecyclerBinding list = DataBindingUtil.getBinding(f.requireView());
                // The adapter is cast to CollapsibleAccountsAdapter, so a list with any other
                // adapter fails with ClassCastException.
                for (app.account.CollapsibleAccount a : ((app.account.CollapsibleAccountsAdapter) list.recyclerView.getAdapter()).accounts) {
                    if (name.equals(a.account.getDisplayHeader())) {
                        return a.account;
                    }
                }
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** Opens the account's preferences page and taps its first preference, which shows the preference's editor. */
    private static AccountsPreferenceFragment openFirstPreference(String accountName) {
        AccountMenuFragment menu = openAccountMenu(signedInMain(), accountName);
        openFromAccountSideMenu(menu, AccountAction.PREFERENCES);
        AccountsPreferenceFragment prefs = accountMenuPage(menu, AccountsPreferenceFragment.class);
        RecyclerView rows = prefs.getBinding().getRecyclerView();
        // One frame lets the preference rows lay out before the first row is clicked.
        nextFrame();
        // Position 0 is the first preference; callers then take its editor as the first child
        // fragment.
        clickPosition(rows, 0);
        return prefs;
    }
}
