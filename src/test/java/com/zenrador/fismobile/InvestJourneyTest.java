/*
 * Robolectric journeys through the investments side of an HSA account. Each test signs in through
 * the shared base, reaches a screen by the drawer or the account side menu, drives the real views
 * and view models, then checks both what the screen shows and the record the test server holds.
 * The private helpers chain together: investments() opens the account menu, and transferForm() and
 * beneficiaries() build on it, returning only after their data has loaded so callers can act at
 * once. Tests that need other seed data rewrite it with useServerData before signedInMain, ahead
 * of any screen reading it. Row lookups go through the beneficiaries adapter's list, so that list
 * must be filled and laid out first.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import app.account.BeneficiariesAdapter;
import app.account.InvestmentsFragment;
import app.account.ItemViewHolder;
import app.account.ViewBeneficiariesFragment;
import app.databinding.AccountDetailBinding;
import app.databinding.AccountDetailBinding2;
import app.databinding.BeneficiaryDetailBinding;
import app.databinding.DetailsListBinding;
import app.profile.coroutines.DependentError;
import autotransfer.AutoTransferViewModel;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment;
import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.fragment.webview.InvestmentPortalFragment;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 46-51: the HSA's investments (drawer list, transfer, portal), high yield and beneficiaries against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class InvestJourneyTest extends JourneyTestBase {

    // ---- job 46: investment accounts from the drawer ----

    @Test
    public void drawerInvestmentsOpensTheOnlyInvestmentAccountOnItsInvestmentsPage() {
        // investments() returns only after the drawer has landed on the account menu, so the
        // menu's binding is ready to read here.
        AccountMenuFragment menu = investments(signedInMain());
        assertEquals("HSA", String.valueOf(menu.binding.accountTitle.getText()));
        assertEquals(menu.getString(R.string.accounts_investments_item), String.valueOf(menu.binding.getAccountMenuTitle().getText()));
        // The investments page's binding is read from that child fragment's own root view, not
        // from the menu's.
        AccountDetailBinding2 view = DataBindingUtil.getBinding(accountMenuPage(menu, InvestmentsFragment.class).requireView());
        // The balance arrives after the account loads, so this waits for the text instead of
        // asserting it at once; a substring match avoids depending on the currency sign or
        // surrounding words.
        waitFor(() -> String.valueOf(view.messageView.getText()).contains("2,500.00"));
    }

    // ---- job 47: transfer to investment ----

    @Test
    public void transferSendsTheAmountAndListsItAsPending() {
        ActivityMain main = signedInMain();
        // transferForm returns only once form.account is set, so the amount can be typed straight
        // away.
        AccountDetailBinding form = transferForm(main);
        AutoTransferViewModel model = form.getState();
        // The typed amount reaches model.amountValid through the form's bindings, and the Transfer
        // button is enabled separately, so the wait needs both before the tap.
        field(form.getRoot(), "Transfer amount").setText("100");
        waitFor(() -> model.amountValid.get() && form.getTransfer().isEnabled());
        tapWord(main, "Transfer");
        // pendingRequests stays null until the list reloads after the transfer, so the wait is on
        // non-null and the content is checked afterwards.
        waitFor(() -> model.pendingRequests.getValue() != null);
        // Comparing through Double.valueOf(...).equals makes a null getTotalDepositAmount simply
        // not match, where unboxing it would throw.
        assertTrue(model.pendingRequests.getValue().stream().anyMatch(t -> Double.valueOf(100.0).equals(t.getTotalDepositAmount())));
        // The seeded transfer becomes available after this year and is still pending.
        assertTrue(model.pendingRequests.getValue().stream().anyMatch(t -> Double.valueOf(250.0).equals(t.getTotalDepositAmount())));
    }

    @Test
    public void transferBelowTheMinimumIsRefusedByTheForm() {
        // Same form as the transfer test; only the amount differs, and "1" is below the form's
        // minimum.
        AccountDetailBinding form = transferForm(signedInMain());
        AutoTransferViewModel model = form.getState();
        field(form.getRoot(), "Transfer amount").setText("1");
        // idle() rather than waitFor: the validation is expected to have run once the main looper
        // drains, with no server call involved.
        idle();
        assertFalse(model.amountValid.get());
        // Compared with Boolean.TRUE so a null value fails the assertion instead of throwing on
        // unboxing.
        assertEquals(Boolean.TRUE, model.minMaxErrorVisible.get());
        // The button stays off, so no transfer can be sent with the refused amount.
        assertFalse(form.getTransfer().isEnabled());
    }

    // ---- job 48: investment portal ----

    @Test
    public void portalButtonOpensTheSignedOnPortalPage() {
        ActivityMain main = signedInMain();
        AccountMenuFragment menu = investments(main);
        AccountDetailBinding2 view = DataBindingUtil.getBinding(accountMenuPage(menu, InvestmentsFragment.class).requireView());
        // Each getNextStartedActivity call removes one intent from the queue, so the empty loop
        // body drains every activity started before the tap; without it startedWebPage could
        // return an older intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // activities started before the tap
        }
        tapWord(main, "Manage investments");
        // A one-element array lets the lambda store the intent it finds, since a local captured by
        // a lambda must be effectively final.
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = startedWebPage(main)) != null);
        // The URL is passed as the failure message, so a mismatch shows what was actually opened.
        assertTrue(web[0].getStringExtra("URL"), web[0].getStringExtra("URL").startsWith("https://invest.example/sso?token="));
    }

    @Test
    public void driveInvestmentAccountOpensThePortalPageOfTheAccount() throws IOException {
        // In "$12" Java parses the reference greedily but only up to an existing group; with one
        // group it reads as group 1 followed by a literal 2. So "InvestSolutionState": 1 becomes
        // "InvestSolutionState": 2, and with it the drawer entry lands on the portal web view
        // fragment instead of the account menu.
        useServerData(data -> data.replaceFirst("(\"InvestSolutionState\": )1", "$12"));
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Investments", R.id.investment_portal_web_view_fragment);
        WebView web = ((InvestmentPortalFragment) mainFragment(main)).getWebView();
        // The fragment first loads a local template from the app's assets rather than the
        // account's page itself.
        assertEquals("file:///android_asset/webTemplates/investments_portal.html", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView loads nothing, so the client's onPageFinished is called by hand; it
        // is what makes the fragment evaluate its script with the account's address.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The last evaluated script is both the message and the subject, and it must contain the
        // account's address as a quoted string.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().contains("\"https://webapp.example/#/account/HSA-E1042\""));
    }

    // ---- job 49: high-yield opt-in ----

    @Test
    public void highYieldOptInIsSavedAndReturnsToTheAccounts() {
        ActivityMain main = signedInMain();
        AccountMenuFragment menu = investments(main);
        // The high-yield page is opened from the account side menu, not from the drawer.
        openFromAccountSideMenu(menu, AccountAction.HIGH_YIELD);
        FenlaRioFragment page = accountMenuPage(menu, FenlaRioFragment.class);
        tapWord(main, "Select");
        // Selecting shows the terms; Save stays off until they are agreed to.
        assertFalse(page.binding.actionButton.isEnabled());
        // The agree label is looked up from resources, so the tap follows its translated text.
        tapWord(main, main.getString(R.string.high_yield_agree));
        tapWord(main, "Save");
        // A successful save navigates back to the accounts screen, so that destination is the sign
        // the save finished.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.accounts_fragment);
        // The account menu is opened again from the drawer so a new page reads the saved choice
        // instead of the one left in memory.
        AccountMenuFragment again = investments(main);
        openFromAccountSideMenu(again, AccountAction.HIGH_YIELD);
        assertEquals(Boolean.TRUE, accountMenuPage(again, FenlaRioFragment.class).getFenlaRioEnabled());
    }

    // ---- job 50: beneficiaries ----

    @Test
    public void beneficiariesPageListsThePrimaryAndContingentBeneficiaries() {
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment page = beneficiaries(main);
        // The seed data has two primary beneficiaries and one contingent; beneficiaries() has
        // already waited for both lists.
        assertEquals(2, page.getViewModel().getPrimaryBeneficiaries().getValue().size());
        assertEquals(1, page.getViewModel().getContingentBeneficiaries().getValue().size());
        // Both buttons must be on screen; the whole list of visible texts is the failure message.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList("Save shares", "Add beneficiary")));
    }

    // ---- job 51: add / edit / remove beneficiary ----

    @Test
    public void addsAContingentBeneficiary() {
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment list = beneficiaries(main);
        tapWord(main, "Add beneficiary");
        // Add beneficiary first asks which kind to add; the "secondary" choice opens the form for
        // a contingent.
        pressDialogButton(main, main.getString(R.string.secondary));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        AddBeneficiaryFragment add = (AddBeneficiaryFragment) mainFragment(main);
        // fillBeneficiary picks "Child" and "Alaska" and sets a birth date, so every required row
        // is filled.
        fillBeneficiary(add, "Riley");
        tapWord(main, "Save");
        // The trigger gets a value once the save has had its answer.
        waitFor(() -> add.getViewModel().getAddBeneficiaryTrigger().getValue() != null);
        // The list page is reloaded here by the test, then the wait expects the contingents to go
        // from one to two.
        list.reloadBeneficiaries();
        waitFor(() -> list.getViewModel().getContingentBeneficiaries().getValue() != null
                && list.getViewModel().getContingentBeneficiaries().getValue().size() == 2);
        // The record is the server's stored copy, and the new entry is expected at the end of its
        // Beneficiaries array.
        com.google.gson.JsonArray stored = server.record("jordan.avery").getAsJsonArray("Beneficiaries");
        com.google.gson.JsonObject added = stored.get(stored.size() - 1).getAsJsonObject();
        // The name is stored as last name, a comma and a space, then first name, and the state as
        // the two-letter code of the state picked by name ("Alaska" becomes "AK").
        assertEquals("Avery, Riley", added.get("BeneficiaryName").getAsString());
        assertEquals("Child", added.get("ApplicantRelation").getAsString());
        assertEquals("AK", added.get("State").getAsString());
        // Edit after the add opens the row's values, and Submit changes that beneficiary, adding none.
        pressDialogButton(main, main.getString(R.string.ok));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_menu_fragment);
        // The page is fetched again because the earlier list fragment was replaced when the form
        // opened.
        ViewBeneficiariesFragment shown = accountMenuPage((AccountMenuFragment) mainFragment(main), ViewBeneficiariesFragment.class);
        // row() searches the adapter's list, so it must be filled before the menu icon can be
        // found.
        waitFor(() -> !shown.getBeneficiaryAdapter().beneficiaries.isEmpty());
        openBeneficiaryMenu(main, shown, "Avery, Morgan");
        pressDialogButton(main, main.getString(R.string.edit));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        AddBeneficiaryFragment edit = (AddBeneficiaryFragment) mainFragment(main);
        idle();
        // The first name is compared trimmed, so surrounding spaces in the field do not fail the
        // test.
        assertEquals("Morgan", field(edit.requireView(), "First name").getText().toString().trim());
        field(edit.requireView(), "City").setText("Bath");
        tapWord(main, "Submit");
        // Index 2 is the seeded contingent, after the two primaries at 0 and 1, so the edit must
        // land on that entry.
        waitFor(() -> "Bath".equals(server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(2).getAsJsonObject().get("City").getAsString()));
        // Three seeded entries plus the one added give four; the edit changed an entry and added
        // none.
        assertEquals(4, server.record("jordan.avery").getAsJsonArray("Beneficiaries").size());
        // The next add form opens blank, without the errors of the checks the first save ran.
        pressDialogButton(main, main.getString(R.string.ok));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_menu_fragment);
        ViewBeneficiariesFragment again = accountMenuPage((AccountMenuFragment) mainFragment(main), ViewBeneficiariesFragment.class);
        // clickText is aimed at the new page's view so the tap reaches this page's button.
        assertTrue(clickText(again.requireView(), "Add beneficiary"));
        pressDialogButton(main, main.getString(R.string.secondary));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        idle();
        // Errors raised by the earlier form's Save must not appear on the new, blank form.
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_address1_required)));
        // "Use my address" shows the profile's state in the State row.
        tapWord(main, "Use my address");
        idle();
        // The profile's state shows as its full name in the State row, although entries are stored
        // with codes.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Maine"));
    }

    @Test
    public void refusesABeneficiaryWithoutAFirstName() {
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment list = beneficiaries(main);
        tapWord(main, "Add beneficiary");
        pressDialogButton(main, main.getString(R.string.secondary));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        AddBeneficiaryFragment first = (AddBeneficiaryFragment) mainFragment(main);
        // The relationship list's button with no row picked closes the list and picks nothing.
        tapLabelled(first.requireView(), first.getString(R.string.add_dependents_relationship));
        // The relationship picker is found in the activity's fragment manager by its tag.
        app.dialog.ListItemsDialog picker = (app.dialog.ListItemsDialog) main.getSupportFragmentManager().findFragmentByTag("ListItemsDialog");
        assertTrue(clickText(picker.requireView(), main.getString(R.string.list_items_dialog_done)));
        idle();
        // With no row picked, the form's relationship stays null instead of taking a default.
        assertEquals(null, first.getViewModel().form.getRelationship());
        // Saved with no relationship, date of birth or state, the rows say what is missing.
        tapWord(main, "Save");
        idle();
        assertTrue(readable(first.requireView(), main.getString(R.string.dependent_editor_error_relationship_empty)));
        assertTrue(readable(first.requireView(), main.getString(R.string.dependent_editor_error_birth_date_empty)));
        assertTrue(readable(first.requireView(), main.getString(R.string.dependent_editor_error_state_empty)));
        // After Back the next add form shows none of these messages until its own Save.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_menu_fragment);
        tapWord(main, "Add beneficiary");
        pressDialogButton(main, main.getString(R.string.secondary));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        idle();
        // Neither message may carry over from the earlier form.
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_relationship_empty)));
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_state_empty)));
        AddBeneficiaryFragment add = (AddBeneficiaryFragment) mainFragment(main);
        tapWord(main, "Save");
        idle();
        // The state error returns once this form's own Save runs its checks.
        assertTrue(readable(add.requireView(), main.getString(R.string.dependent_editor_error_state_empty)));
        // A picked relationship and date of birth take their rows' messages away at once.
        tapLabelled(add.requireView(), main.getString(R.string.add_dependents_relationship));
        // Picking a relationship alone has to clear its error, without another Save.
        pickFromList(main, "Other");
        tapLabelled(add.requireView(), main.getString(R.string.add_dependents_date_of_birth));
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 6 is the seventh month.
        date.updateDate(1994, 6, 18);
        // The positive button delivers the picked date to the form, which clears the birth-date
        // error.
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_relationship_empty)));
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_birth_date_empty)));
        // An empty first name with every other row filled leaves the first-name check as the only
        // one that can fail, and the relationship is picked again as "Child".
        fillBeneficiary(add, "");
        tapWord(main, "Save");
        idle();
        // The error is checked both in the view model's active errors and on screen.
        assertTrue(add.getViewModel().activeErrors.contains(DependentError.FIRST_NAME_EMPTY));
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_firstname_required)));
        // A refused save stays on the form instead of navigating away.
        assertEquals(R.id.add_beneficiary_fragment, mainNav(main).getCurrentDestination().getId());
    }

    @Test
    public void editsTheContingentBeneficiarysAddress() {
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment list = beneficiaries(main);
        // The seeded contingent is edited through its row's menu, as a user would.
        openBeneficiaryMenu(main, list, "Avery, Morgan");
        pressDialogButton(main, main.getString(R.string.edit));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        AddBeneficiaryFragment edit = (AddBeneficiaryFragment) mainFragment(main);
        idle();
        field(edit.requireView(), "City").setText("Augusta");
        tapLabelled(edit.requireView(), main.getString(R.string.add_dependents_state));
        // The state is picked by its full name and must show in the row before the form is
        // submitted.
        pickFromList(main, "Arizona");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Arizona"));
        tapWord(main, "Submit");
        // The trigger is set once the edit's save has had its answer; the list is then reloaded
        // and waited on.
        waitFor(() -> edit.getViewModel().getAddBeneficiaryTrigger().getValue() != null);
        list.reloadBeneficiaries();
        waitFor(() -> list.getViewModel().getContingentBeneficiaries().getValue() != null
                && list.getViewModel().getContingentBeneficiaries().getValue().size() == 1
                && "Augusta".equals(list.getViewModel().getContingentBeneficiaries().getValue().get(0).getCity()));
        // The picked "Arizona" is stored as its code.
        assertEquals("AZ", list.getViewModel().getContingentBeneficiaries().getValue().get(0).getState());
        // The entry at index 2 keeps its name, so the edit replaced the seeded contingent where it
        // stood.
        assertEquals("Avery, Morgan", server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(2).getAsJsonObject().get("BeneficiaryName").getAsString());
    }

    /** The spouse on file opens for editing as a spouse, and Submit keeps her relationship. */
    @Test
    public void editsThePrimarySpouseKeepingHerRelationship() {
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment list = beneficiaries(main);
        // The spouse is the seeded primary at index 0 of the server's array.
        openBeneficiaryMenu(main, list, "Avery, Casey");
        pressDialogButton(main, main.getString(R.string.edit));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.add_beneficiary_fragment);
        AddBeneficiaryFragment edit = (AddBeneficiaryFragment) mainFragment(main);
        idle();
        // The form shows the spouse relationship as the resource text, which it shares with the
        // stored value.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.relation_spouse_or_common_law_spouse)));
        field(edit.requireView(), "City").setText("Bath");
        tapWord(main, "Submit");
        waitFor(() -> "Bath".equals(server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(0).getAsJsonObject().get("City").getAsString()));
        // After Submit the server still stores the spouse relationship text for that entry.
        assertEquals(main.getString(R.string.relation_spouse_or_common_law_spouse),
                server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(0).getAsJsonObject().get("ApplicantRelation").getAsString());
    }

    /** With three primaries and one contingent only a contingent may be added, and a primary with a share that others share is kept. */
    @Test
    public void withThreePrimariesOffersOnlyAContingentAndKeepsASharedPrimary() throws IOException {
        // The new object is put straight after the array's opening bracket, so it becomes entry 0
        // and shifts the seeded entries down by one. With BeneficiaryTypeCde 1 and a zero share it
        // is the third primary the test name counts.
        useServerData(data -> data.replaceFirst("\"Beneficiaries\": \\[", "\"Beneficiaries\": [{\"BeneficiaryNumber\": 4, \"BeneficiaryName\": \"Avery, Lee\", "
                + "\"BeneficiaryTypeCde\": 1, \"ApplicantRelation\": \"Child\", \"Percentage\": 0, \"BeneficiarySsn\": \"518-40-7731\", \"BirthDte\": \"20180105\", "
                + "\"Addr1\": \"41 Fore Street\", \"Addr2\": \"\", \"City\": \"Portland\", \"State\": \"ME\", \"Zip\": \"04101\", \"FlexAcctId\": \"HSA-E1042\", \"TpaId\": \"ACME\", \"IsNew\": false},"));
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment list = beneficiaries(main);
        // With three primaries the page no longer shows the add-primary text.
        assertFalse(visibleTexts(main).contains(main.getString(R.string.view_beneficiaries_add_primary)));
        assertTrue(clickText(list.requireView(), "Add beneficiary"));
        idle();
        // The kind dialog's "actions" argument holds only the contingent choice and Cancel, in
        // that order.
        assertEquals(java.util.Arrays.asList(main.getString(R.string.secondary), main.getString(R.string.cancel)),
                java.util.Arrays.asList(topDialog(main).requireArguments().getStringArray("actions")));
        tap(topDialog(main), main.getString(R.string.cancel));
        openBeneficiaryMenu(main, list, "Avery, Casey");
        // Delete on the spouse, whose share is above zero, opens a confirmation instead of
        // removing her.
        tap(topDialog(main), main.getString(R.string.delete));
        // The confirmation's description is the one for a beneficiary whose share is more than
        // zero.
        assertEquals(main.getString(R.string.delete_beneficiary_desc_more_than_zero), topDialog(main).requireArguments().getString("description"));
    }

    @Test
    public void removesABeneficiaryWithoutAShare() throws IOException {
        // As with "$12" above, "$10" is group 1 followed by a literal 0, so the sibling's
        // Percentage of 100 becomes 0; \s* lets the pattern span spaces or line breaks between the
        // two keys.
        useServerData(data -> data.replaceFirst("(\"Sibling\",\\s*\"Percentage\": )100", "$10"));
        ActivityMain main = signedInMain();
        ViewBeneficiariesFragment list = beneficiaries(main);
        openBeneficiaryMenu(main, list, "Avery, Morgan");
        // The first Delete is in the row's menu; the second confirms it in the dialog that
        // follows.
        tap(topDialog(main), main.getString(R.string.delete));
        tap(topDialog(main), main.getString(R.string.delete));
        waitFor(() -> list.getViewModel().getContingentBeneficiaries().getValue() != null
                && list.getViewModel().getContingentBeneficiaries().getValue().isEmpty());
        // Removing the contingent leaves both primaries in place.
        assertEquals(2, list.getViewModel().getPrimaryBeneficiaries().getValue().size());
        // The reload empties the list first; the primaries come back with their own answer.
        waitFor(() -> !list.getBeneficiaryAdapter().beneficiaries.isEmpty());
        java.util.List<String> shown = new java.util.ArrayList<>();
        list.getBeneficiaryAdapter().beneficiaries.forEach(b -> shown.add(b.getBeneficiaryName()));
        // The adapter lists the remaining beneficiaries in the server's order.
        assertEquals(java.util.Arrays.asList("Avery, Casey", "Avery, Sam"), shown);
    }

    /** With primaries alone (their shares at 100) "Edit shares" is on, and the shares typed into the rows are saved. */
    @Test
    public void allocatesTheSharesTypedIntoTheRows() throws IOException {
        // The pattern removes the comma and the whole object whose BeneficiaryNumber is 3, leaving
        // only the primaries; [^}]* stops at the first closing brace, so this works only while
        // that object contains no nested object.
        useServerData(data -> data.replaceFirst(",\\s*\\{\\s*\"BeneficiaryNumber\": 3,[^}]*\\}", ""));
        ViewBeneficiariesFragment list = beneficiaries(signedInMain());
        DetailsListBinding listView = DataBindingUtil.getBinding(list.requireView());
        idle();
        assertEquals(0, list.getViewModel().getContingentBeneficiaries().getValue().size());
        // valueLabel is "Edit shares", enabled here because only primaries remain.
        assertTrue(listView.valueLabel.isEnabled());
        assertTrue(clickText(listView.getRoot(), "Edit shares"));
        // 50 and 50 add up to 100, so the save is accepted.
        typeShare(list, "Avery, Casey", "50");
        typeShare(list, "Avery, Sam", "50");
        saveShares(list);
        // The wait is on the first entry's share on the server; the second is then checked
        // directly.
        waitFor(() -> server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(0).getAsJsonObject().get("Percentage").getAsInt() == 50);
        assertEquals(50, server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(1).getAsJsonObject().get("Percentage").getAsInt());
    }

    /** Shares that do not add up to 100 show the group's error on its last row, and the server keeps the old shares. */
    @Test
    public void refusesSharesThatDoNotAddUpTo100() {
        ViewBeneficiariesFragment list = beneficiaries(signedInMain());
        DetailsListBinding listView = DataBindingUtil.getBinding(list.requireView());
        assertTrue(clickText(listView.getRoot(), "Edit shares"));
        // The seed primaries add up to 100 with the first at 60, so the second holds 40, and 70 +
        // 40 = 110.
        typeShare(list, "Avery, Casey", "70");
        // The group's error shows on its last row, the second primary's, even though the first row
        // was the one changed.
        assertEquals(list.getString(R.string.primary_error_msg), String.valueOf(row(list, "Avery, Sam").beneficiariesErrorMessage.getText()));
        saveShares(list);
        // A non-null error state shows the save was refused, after which the server's share must
        // still be 60.
        waitFor(() -> list.getViewModel().refreshTrigger.getErrorState().getValue() != null);
        assertEquals(60, server.record("jordan.avery").getAsJsonArray("Beneficiaries").get(0).getAsJsonObject().get("Percentage").getAsInt());
    }

    // ---- helpers ----

    /** The web page screen among the activities the main screen started since the last look, or null. */
    private static Intent startedWebPage(ActivityMain main) {
        // Each intent looked at is taken off the queue, so intents that are not the web page are
        // dropped as well; the null check skips intents with no explicit component.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent() != null && ActivityWebView.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Drawer, "Investments": with one investment account the app opens that account's menu on its investments page. */
    private static AccountMenuFragment investments(ActivityMain main) {
        // Lands on the account menu, the destination with one investment account.
        fromSideMenu(main, "Investments", R.id.account_menu_fragment);
        return (AccountMenuFragment) mainFragment(main);
    }

    /** From the investments page, the transfer button opens the transfer form once the account is loaded. */
    private static AccountDetailBinding transferForm(ActivityMain main) {
        AccountMenuFragment menu = investments(main);
        AccountDetailBinding2 view = DataBindingUtil.getBinding(accountMenuPage(menu, InvestmentsFragment.class).requireView());
        // The secondary button shows once the account has loaded; tapping before that would not
        // reach the transfer form.
        waitFor(() -> view.secondaryButton.isShown());
        tapWord(main, "Transfer to investments");
        // The form's fragment is read only after navigation has reached its destination.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.transfer_to_investment_fragment);
        TransferInvestmentFragment transfer = (TransferInvestmentFragment) mainFragment(main);
        AccountDetailBinding form = DataBindingUtil.getBinding(transfer.requireView());
        // The form's account comes with the accounts the form loads; until then the loading dialog covers the form and
        // the transfer button's tap does nothing.
        waitFor(() -> form.account != null);
        return form;
    }

    /**
     * Opens the beneficiaries page from the account side menu and returns it once both the primary
     * and the contingent lists hold a value, even an empty one.
     */
    private static ViewBeneficiariesFragment beneficiaries(ActivityMain main) {
        AccountMenuFragment menu = investments(main);
        openFromAccountSideMenu(menu, AccountAction.VIEW_BENEFICIARIES);
        ViewBeneficiariesFragment page = accountMenuPage(menu, ViewBeneficiariesFragment.class);
        waitFor(() -> page.getViewModel().getPrimaryBeneficiaries().getValue() != null
                && page.getViewModel().getContingentBeneficiaries().getValue() != null);
        return page;
    }

    /**
     * Fills every required row of the add form, with the given first name, so a Save can fail only
     * on that name.
     */
    private static void fillBeneficiary(AddBeneficiaryFragment add, String firstName) {
        android.view.View form = add.requireView();
        field(form, "First name").setText(firstName);
        field(form, "Last name").setText("Avery");
        field(form, "Social Security number").setText("123456789");
        field(form, "Address line 1").setText("41 Fore Street");
        field(form, "City").setText("Portland");
        field(form, "ZIP code").setText("04101");
        tapLabelled(form, add.getString(R.string.add_dependents_relationship));
        // The picker is a dialog in the activity, so it is reached through the activity rather
        // than the form's view.
        pickFromList(add.requireActivity(), "Child");
        tapLabelled(add.requireView(), add.getString(R.string.add_dependents_state));
        pickFromList(add.requireActivity(), "Alaska");
        // The birth date is set straight on the form's view model from a millisecond value,
        // skipping the date picker.
        add.getViewModel().form.setBirthDate(new java.util.Date(1474416000000L));
        idle();
        // The picked state must show by its full name before the form is used.
        assertTrue(visibleTexts(add.requireActivity()).contains("Alaska"));
    }

    /** Taps the menu icon of the listed beneficiary with this name, a picture of a size a finger can hit. */
    private static void openBeneficiaryMenu(ActivityMain main, ViewBeneficiariesFragment list, String name) {
        // The icon must have a picture, a sign it is drawn and can be hit.
        android.widget.ImageView icon = row(list, name).icon;
        assertTrue(icon.getDrawable() != null);
        tapView(icon);
    }

    /** The message dialog shown last, the one on top. */
    private static app.dialog.AlertDialogFragment topDialog(ActivityMain main) {
        // Every added, not-removing message dialog matches, and the last match in the manager's
        // list is kept as the one on top.
        app.dialog.AlertDialogFragment top = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.AlertDialogFragment && f.isAdded() && !f.isRemoving()) {
                top = (app.dialog.AlertDialogFragment) f;
            }
        }
        // Fails with "no dialog" instead of letting the caller throw on null.
        assertTrue("no dialog", top != null);
        return top;
    }

    /** Taps Save shares, which shows when the page is at its top: the user drags the page back up first. */
    private static void saveShares(ViewBeneficiariesFragment list) {
        DetailsListBinding listView = DataBindingUtil.getBinding(list.requireView());
        // Scrolls back to the top, then lets a frame pass so the button is laid out on screen
        // before the click.
        listView.scrollView.scrollTo(0, 0);
        nextFrame();
        assertTrue(clickText(list.requireView(), list.getString(R.string.view_beneficiaries_allocate_button)));
        idle();
    }

    /** The row of the listed beneficiary with this name. */
    private static BeneficiaryDetailBinding row(ViewBeneficiariesFragment list, String name) {
        DetailsListBinding listView = DataBindingUtil.getBinding(list.requireView());
        // A frame passes first so the list has view holders for its rows.
        nextFrame();
        BeneficiariesAdapter adapter = (BeneficiariesAdapter) listView.recyclerView.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.beneficiaries.size(); i++) {
            // The last row with this name wins if names repeat.
            if (name.equals(adapter.beneficiaries.get(i).getBeneficiaryName())) {
                row = i;
            }
        }
        // With no match the position is -1, no holder is found, and reading its binding throws,
        // failing the test.
        return ((ItemViewHolder) listView.recyclerView.findViewHolderForAdapterPosition(row)).binding;
    }

    /** Touches the share field of the listed beneficiary with this name and types the share. */
    private static void typeShare(ViewBeneficiariesFragment list, String name, String share) {
        android.widget.EditText field = row(list, name).inputField;
        // The finger reaches the field only where it shows, of a size, in the window.
        tapView(field);
        long now = android.os.SystemClock.uptimeMillis();
        // A down event at (1, 1) in the field's own coordinates, with no modifier keys, gives it
        // focus before the share is typed.
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(share);
        // idle() lets the typed share reach the row's checks, such as the group's total.
        idle();
    }
}

