/*
 * Drives the HSA contribution form, the contribution bank-account screens and the trial-deposit
 * check through the signed-in main screen, then checks both what is shown and what the fake server
 * stored. Each test starts from signedInMain and reaches its screen through the helpers at the
 * end: openContributionForm, openBankAccount built on openPersonalInfo, and validate built on
 * typeDeposits and submit. Navigation is asserted through the nav controller's current
 * destination, and views are found by their visible labels through clickText and field, so label
 * text is part of what is tested. The seeded record lists two bank accounts, the second pending,
 * and the fixed positions and counts rely on that.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.account.AccountContributionsFragment;
import app.databinding.AccountValidationBinding;
import app.databinding.ContributionSummaryBinding;
import app.databinding.DatePickerBinding;
import app.databinding.DetailsRowsBinding;
import app.databinding.HsaContributionAccountBinding;
import app.databinding.HsaContributionAccountFormBinding;
import app.databinding.ProfileBinding3;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** Jobs 69-71: an HSA contribution, the bank accounts contributions come from, and their micro-deposit check. */
@RunWith(RobolectricTestRunner.class)
public class ContributionsJourneyTest extends JourneyTestBase {

    // ---- job 69: make a contribution ----

    @Test
    public void contributesToTheHsaFromItsContributionsPage() {
        ActivityMain main = signedInMain();
        MakeContributionFragment form = openContributionForm(main);
        // Typed with its dollar sign and cents, the way the currency field displays an amount.
        amount(form).setText("$150.00");

        // The date shows on the control that opens the date picker.
        String date = String.valueOf(((app.databinding.ContributionFormBinding2) form.binding).contributionDateText.getText());
        // The form arrives with a date already chosen, and that text is the label the next tap
        // looks for.
        assertFalse(date.isEmpty());
        assertTrue(clickText(form.binding.getRoot(), date));
        idle();
        // Tapping the date navigates to a picker destination of its own rather than opening a
        // dialog.
        assertEquals(R.id.contribution_date_fragment, mainNav(main).getCurrentDestination().getId());
        DatePickerBinding picker = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // Picking the day already selected leaves the date unchanged while still going through the
        // picker's way back to the form.
        LocalDate day = picker.datePicker.getSelectedDate();
        // The selected day's cell, by the number it shows.
        assertTrue(clickText(picker.datePicker, String.valueOf(day.getDayOfMonth())));
        idle();
        // Choosing a day pops back to the form.
        assertEquals(R.id.make_contribution_fragment, mainNav(main).getCurrentDestination().getId());

        // The form is read again from the nav host rather than from the earlier reference, so
        // Submit is tapped on the instance shown now.
        submit(main, ((MakeContributionFragment) mainFragment(main)).binding.getRoot());
        assertEquals(R.id.contribution_preview_fragment, mainNav(main).getCurrentDestination().getId());
        DetailsRowsBinding preview = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The preview's Submit stays disabled until the consent box is ticked.
        assertTrue(!preview.actionButton.isEnabled());
        agreeAndSubmit(main, preview);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.contribution_confirmation_fragment);
        com.google.gson.JsonArray made = server.record("jordan.avery").getAsJsonArray("Contributions");
        // The record held four contributions before this one, so the new one sits at index 4 of
        // five.
        assertEquals(5, made.size());
        assertEquals(150.0, made.get(4).getAsJsonObject().get("EmployeeAmount").getAsDouble(), 0.001);
        // Key 1 is the withdrawal account the form preselects; the next test picks key 2.
        assertEquals(1, made.get(4).getAsJsonObject().get("ExtBankAcctKey").getAsLong());
    }

    @Test
    public void contributesFromTheWithdrawalAccountPickedInItsList() throws Exception {
        // The savings account is confirmed too, so the form offers both accounts.
        useServerData(data -> data.replaceFirst("\"BankAccountStatusCdeEnumeration\": 0", "\"BankAccountStatusCdeEnumeration\": 1"));
        ActivityMain main = signedInMain();
        MakeContributionFragment form = openContributionForm(main);
        amount(form).setText("$60.00");
        // The withdrawal row is tapped by the preselected account's name, which opens the list to
        // pick from.
        assertTrue(clickText(form.binding.getRoot(), "Household checking"));
        pickFromList(main, "Savings");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Savings"));
        submit(main, form.binding.getRoot());
        agreeAndSubmit(main, DataBindingUtil.getBinding(mainFragment(main).requireView()));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.contribution_confirmation_fragment);
        com.google.gson.JsonArray made = server.record("jordan.avery").getAsJsonArray("Contributions");
        // The newest contribution is the array's last element whatever the count, and key 2 is the
        // savings account.
        assertEquals(2, made.get(made.size() - 1).getAsJsonObject().get("ExtBankAcctKey").getAsLong());
    }

    @Test
    public void refusesAContributionOverTheYearsLimit() {
        ActivityMain main = signedInMain();
        MakeContributionFragment form = openContributionForm(main);
        // The form takes this amount and reaches the preview; the refusal comes only after the
        // preview's Submit, as a dialog.
        amount(form).setText("$9000.00");
        submit(main, form.binding.getRoot());
        DetailsRowsBinding preview = DataBindingUtil.getBinding(mainFragment(main).requireView());
        agreeAndSubmit(main, preview);
        waitFor(() -> dialogText(main) != null);
        assertTrue(dialogText(main), dialogText(main).contains("limit"));
        // The user is left on the preview rather than sent on to confirmation.
        assertEquals(R.id.contribution_preview_fragment, mainNav(main).getCurrentDestination().getId());
    }

    @Test
    public void theContributionFormRefusesAnAmountUnderOneDollar() {
        ActivityMain main = signedInMain();
        MakeContributionFragment form = openContributionForm(main);
        amount(form).setText("$150.00");
        idle();
        // Enabled first, so the disabled state that follows is caused by the 75-cent amount alone
        // and not by an unfinished form.
        assertTrue(form.binding.submitButton.isEnabled());
        amount(form).setText("$0.75");
        idle();
        assertFalse(form.binding.submitButton.isEnabled());
        // The tap on the disabled Submit must not go through either.
        assertFalse(clickText(form.binding.getRoot(), main.getString(R.string.submit)));
        // The Amount row says why, in words that show.
        nextFrame();
        // The message has to be readable within the amount row, not merely present somewhere on
        // the screen.
        assertTrue(readable(((app.databinding.ContributionFormBinding2) form.binding).amountContainer, main.getString(R.string.make_contribution_amount_error)));
    }

    // ---- job 70: HSA contribution bank accounts ----

    @Test
    public void showsABankAccountAndSavesItsChangedBankName() {
        ActivityMain main = signedInMain();
        HsaContributionAccountBinding details = openBankAccount(main, 0);
        // Position 0 is the confirmed account.
        assertEquals("Casco Community Bank", String.valueOf(details.rawBankName.getText()));

        assertTrue(clickText(details.getRoot(), main.getString(R.string.edit)));
        idle();
        assertEquals(R.id.hsa_contributions_account_form_fragment, mainNav(main).getCurrentDestination().getId());
        HsaContributionAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // Fields are filled only after loading ends, so the loaded account does not write over the
        // typed values.
        waitWhileLoading(form.getRoot());
        field(form.getRoot(), "Bank name").setText("Casco Federal Credit Union");
        field(form.getRoot(), "Nickname").setText("Casco household");
        assertTrue(clickText(form.getRoot(), main.getString(R.string.save)));
        // Save returns to the account list, which reads the new nickname; the account then shows both new values.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.personal_info_fragment);
        idle();
        ProfileBinding3 profile = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The list reloads asynchronously, so the adapter's data is polled instead of checked at
        // once.
        waitFor(() -> "Casco Federal Credit Union".equals(bankAccountAt(profile, 0).getBankName()));
        nextFrame();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Casco household"));
        // Reopens the same account to check its details screen shows both saved values.
        clickPosition(profile.transactionsList, 0);
        assertEquals(R.id.hsa_contributions_account_details_fragment, mainNav(main).getCurrentDestination().getId());
        HsaContributionAccountBinding reopened = DataBindingUtil.getBinding(mainFragment(main).requireView());
        assertEquals("Casco Federal Credit Union", String.valueOf(reopened.rawBankName.getText()));
        assertEquals("Casco household", String.valueOf(reopened.rawNickname.getText()));
        com.google.gson.JsonObject saved = server.record("jordan.avery").getAsJsonArray("BankAccounts").get(0).getAsJsonObject();
        assertEquals("Casco Federal Credit Union", saved.get("BankAccountName").getAsString());
        // The numbers stay as they were, so the account stays confirmed.
        assertEquals("000123458812", saved.get("BankAccountNumber").getAsString());
        assertEquals("011200365", saved.get("BankRoutingNumber").getAsString());
        assertEquals(1, saved.get("BankAccountStatusCdeEnumeration").getAsInt());
    }

    @Test
    public void addsABankAccountFromPersonalInformation() {
        ActivityMain main = signedInMain();
        ProfileBinding3 profile = openPersonalInfo(main);
        // The visible tabs and a two-row list mark that personal information has finished loading.
        waitFor(() -> profile.tabLayout.getVisibility() == View.VISIBLE && profile.transactionsList.getAdapter() != null
                && profile.transactionsList.getAdapter().getItemCount() == 2);
        assertTrue(clickText(profile.getRoot(), main.getString(R.string.profile_add_bank_account)));
        idle();
        assertEquals(R.id.hsa_contributions_account_form_fragment, mainNav(main).getCurrentDestination().getId());
        HsaContributionAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitWhileLoading(form.getRoot());
        // The profile's bank account is offered until chosen; it fills each number's row with that number's last digits, and no routing message shows.
        String invalid = main.getString(R.string.withdrawal_account_validation_error_routing_number_invalid);
        assertTrue(clickText(form.getRoot(), main.getString(R.string.hsa_contributions_account_use_profile_bank)));
        idle();
        // Filled from the profile, the routing number passes, so its message stays hidden.
        assertFalse(visibleTexts(main).contains(invalid));
        assertFalse(visibleTexts(main).contains(main.getString(R.string.hsa_contributions_account_enter_other_bank)));
        // Only the last four digits show, the tail of the number 000123458812 stored in full
        // further down.
        assertEquals("8812", field(form.getRoot(), "Account number").getText().toString());
        field(form.getRoot(), "Nickname").setText("Jordan Avery");
        field(form.getRoot(), "Bank name").setText("Harbor Savings Bank");
        // Typing over the filled fields enters a different account instead of the profile's.
        field(form.getRoot(), "Account number").setText("4455667788");
        // A short routing number shows its message, in the row labelled Routing number (the field's row), until corrected.
        field(form.getRoot(), "Routing number").setText("0110");
        idle();
        assertTrue(visibleTexts(main).contains(invalid));
        // Three parents up from the field is its labelled row, where the message must appear.
        assertTrue(PaymentsJourneyTest.textShown((View) field(form.getRoot(), "Routing number").getParent().getParent().getParent(), invalid));
        field(form.getRoot(), "Routing number").setText("011000015");
        idle();
        assertFalse(visibleTexts(main).contains(invalid));
        // Save enables only after validation of the corrected routing number has run.
        waitFor(form.saveButton::isEnabled);
        assertTrue(clickText(form.getRoot(), main.getString(R.string.save)));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.personal_info_fragment);
        ProfileBinding3 shown = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The new account is appended as the third row, at position 2.
        waitFor(() -> shown.transactionsList.getAdapter().getItemCount() == 3);
        assertEquals("Harbor Savings Bank", bankAccountAt(shown, 2).getBankName());
        com.google.gson.JsonObject added = server.record("jordan.avery").getAsJsonArray("BankAccounts").get(2).getAsJsonObject();
        assertEquals("Jordan Avery", added.get("BankAcctNickName").getAsString());
        assertEquals("4455667788", added.get("BankAccountNumber").getAsString());
        assertEquals("011000015", added.get("BankRoutingNumber").getAsString());
        // A new account starts at status 0, pending until its trial deposits are confirmed.
        assertEquals(0, added.get("BankAccountStatusCdeEnumeration").getAsInt());

        // Use my bank account, then Save: the profile's account is stored with its full numbers, and listed.
        assertTrue(clickText(shown.getRoot(), main.getString(R.string.profile_add_bank_account)));
        idle();
        HsaContributionAccountFormBinding own = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitWhileLoading(own.getRoot());
        // The profile account is offered again even though a differently numbered account was just
        // added.
        assertTrue(clickText(own.getRoot(), main.getString(R.string.hsa_contributions_account_use_profile_bank)));
        idle();
        assertFalse(visibleTexts(main).contains(invalid));
        field(own.getRoot(), "Nickname").setText("Household");
        waitFor(own.saveButton::isEnabled);
        assertTrue(clickText(own.getRoot(), main.getString(R.string.save)));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.personal_info_fragment);
        ProfileBinding3 listed = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> listed.transactionsList.getAdapter().getItemCount() == 4);
        // Unlike the form, which shows four digits, the stored account keeps its full number.
        assertEquals("000123458812", bankAccountAt(listed, 3).getNumber());
        com.google.gson.JsonObject profiles = server.record("jordan.avery").getAsJsonArray("BankAccounts").get(3).getAsJsonObject();
        assertEquals("000123458812", profiles.get("BankAccountNumber").getAsString());
        assertEquals("011200365", profiles.get("BankRoutingNumber").getAsString());
    }

    @Test
    public void removesABankAccountOnlyAfterTheUserConfirms() {
        ActivityMain main = signedInMain();
        HsaContributionAccountBinding details = openBankAccount(main, 1);
        assertTrue(clickText(details.getRoot(), main.getString(R.string.delete)));
        idle();
        // The prompt shows before anything is removed.
        assertEquals(main.getString(R.string.hsa_contribution_account_delete_prompt), dialogText(main));
        pressDialogButton(main, main.getString(R.string.ok));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.personal_info_fragment);
        ProfileBinding3 profile = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // One row remains: position 1 was removed and the confirmed account stays at position 0.
        waitFor(() -> profile.transactionsList.getAdapter().getItemCount() == 1);
        assertEquals("Casco Community Bank", bankAccountAt(profile, 0).getBankName());
        // The server record drops to one account as well.
        assertEquals(1, server.record("jordan.avery").getAsJsonArray("BankAccounts").size());
    }

    @Test
    public void theBankAccountFormRefusesAnEmptyBankName() {
        ActivityMain main = signedInMain();
        assertTrue(clickText(openBankAccount(main, 0).getRoot(), main.getString(R.string.edit)));
        idle();
        HsaContributionAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitWhileLoading(form.getRoot());
        // Save starts enabled for a loaded account, so the disabled state that follows comes from
        // clearing the name.
        waitFor(form.saveButton::isEnabled);
        // No row shows a message before the edit.
        PaymentsJourneyTest.assertNoRowError(form.getRoot());
        field(form.getRoot(), "Bank name").setText("");
        idle();
        assertFalse(form.saveButton.isEnabled());
    }

    // ---- job 71: micro-deposit validation ----

    @Test
    public void confirmsAPendingBankAccountWithItsTrialDeposits() {
        ActivityMain main = signedInMain();
        // These three amounts are the ones this check accepts for the pending account, as the
        // success message below shows.
        validate(main, "$0.31", "$0.07", "$0.12");
        waitFor(() -> dialogText(main) != null);
        assertEquals(main.getString(R.string.profile_account_validation_success_message), dialogText(main));
        pressDialogButton(main, main.getString(android.R.string.ok));
        idle();
        // Dismissing the result returns to the account's details screen.
        assertEquals(R.id.hsa_contributions_account_details_fragment, mainNav(main).getCurrentDestination().getId());
        // Status 1 marks the second account as confirmed on the server.
        assertEquals(1, server.record("jordan.avery").getAsJsonArray("BankAccounts").get(1).getAsJsonObject().get("BankAccountStatusCdeEnumeration").getAsInt());
    }

    @Test
    public void wrongTrialDepositsLeaveTheAccountPending() {
        ActivityMain main = signedInMain();
        // The first amount differs by one cent from the accepted set, which is enough to fail.
        validate(main, "$0.30", "$0.07", "$0.12");
        waitFor(() -> dialogText(main) != null);
        assertEquals(main.getString(R.string.profile_validation_un_successful_message), dialogText(main));
        pressDialogButton(main, main.getString(R.string.ok));
        idle();
        // Back from details to the personal-information list, which lists the accounts again.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ProfileBinding3 profile = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> profile.transactionsList.getAdapter().getItemCount() == 2);
        // Status 0 both in the app's list and on the server.
        assertEquals(0, bankAccountAt(profile, 1).getStatus());
        assertEquals(0, server.record("jordan.avery").getAsJsonArray("BankAccounts").get(1).getAsJsonObject().get("BankAccountStatusCdeEnumeration").getAsInt());
    }

    @Test
    public void theValidationFormRefusesATrialDepositChangedToZero() {
        ActivityMain main = signedInMain();
        assertTrue(clickText(openBankAccount(main, 1).getRoot(), main.getString(R.string.profile_account_validation_button)));
        idle();
        AccountValidationBinding amounts = DataBindingUtil.getBinding(mainFragment(main).requireView());
        typeDeposits(main, amounts, "$0.31", "$0.07", "$0.12");
        idle();
        // Submit is enabled with three nonzero amounts entered.
        assertTrue(amounts.submitButton.isEnabled());
        com.zenrador.fismobile.view.CurrencyEditTextView first =
                (com.zenrador.fismobile.view.CurrencyEditTextView) field(amounts.getRoot(), main.getString(R.string.profile_account_validation_amount_one));
        // The currency field reads $0.00 as a value of 0.0, which the form refuses.
        first.setText("$0.00");
        idle();
        assertEquals(0.0, first.getValue(), 0.0);
        assertFalse(amounts.submitButton.isEnabled());
        assertFalse(clickText(amounts.getRoot(), main.getString(R.string.submit)));
        // With all three messages shown, each row scrolls into view whole and Submit keeps its height.
        int submitHeight = amounts.submitButton.getHeight();
        typeDeposits(main, amounts, "$0.00", "$0.00", "$0.00");
        // Each input is walked up to its labelled row container, which holds both the field and
        // its message.
        for (View input : new View[] {amounts.deductibleAmountInput, amounts.contributionAmountInput, amounts.limitAmountInput}) {
            View row = input;
            while (!(row instanceof com.zenrador.fismobile.view.common.HorizontalLabeledContainerView)) {
                row = (View) row.getParent();
            }
            assertTrue(readable(row, main.getString(R.string.profile_account_validation_amount_error)));
            // Asks the scroll parent to bring the whole row on screen immediately rather than
            // animated.
            row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
            nextFrame();
            android.graphics.Rect shown = new android.graphics.Rect();
            // The visible rectangle is as tall as the row only when no part of it is clipped.
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        }
        assertEquals(submitHeight, amounts.submitButton.getHeight());
    }

    // ---- helpers ----

    /** Home, the HSA card's "view all", its contributions page and its contribute button. */
    private static MakeContributionFragment openContributionForm(ActivityMain main) {
        // Reaches the HSA page at its contributions action and returns the fragment of the given
        // class.
        Fragment page = openHsaPage(main, AccountAction.CONTRIBUTIONS, AccountContributionsFragment.class);
        ContributionSummaryBinding contributions = DataBindingUtil.getBinding(page.requireView());
        // The contribute button has to be visible for clickText to find it by its label.
        assertEquals(View.VISIBLE, contributions.secondaryButton.getVisibility());
        assertTrue(clickText(contributions.getRoot(), main.getString(R.string.account_contributions_make_contribution)));
        idle();
        assertEquals(R.id.make_contribution_fragment, mainNav(main).getCurrentDestination().getId());
        MakeContributionFragment form = (MakeContributionFragment) mainFragment(main);
        // The form is ready once it has date bounds and a preselected withdrawal account; the
        // tests type and tap only after that.
        waitFor(() -> form.contributionViewModelDelegate().dateBounds != null
                && form.contributionViewModelDelegate().makeContribution.getWithdrawalAccount().get() != null);
        // A freshly opened form shows no row messages.
        PaymentsJourneyTest.assertNoRowError(form.requireView());
        return form;
    }

    /** Home, the profile menu, personal information, and the row of one HSA contribution bank account. */
    private static HsaContributionAccountBinding openBankAccount(ActivityMain main, int position) {
        ProfileBinding3 profile = openPersonalInfo(main);
        // Two accounts must be listed before a fixed row position can be tapped.
        waitFor(() -> profile.transactionsList.getAdapter() != null && profile.transactionsList.getAdapter().getItemCount() == 2);
        // The row at that position must be laid out before clickPosition can tap it.
        waitFor(() -> ProfileJourneyTest.laidOut(profile.transactionsList, position));
        clickPosition(profile.transactionsList, position);
        assertEquals(R.id.hsa_contributions_account_details_fragment, mainNav(main).getCurrentDestination().getId());
        return DataBindingUtil.getBinding(mainFragment(main).requireView());
    }

    /** Home, the profile menu and personal information. */
    private static ProfileBinding3 openPersonalInfo(ActivityMain main) {
        tapWord(main, main.getString(R.string.header_profile));
        idle();
        // The profile menu is a list whose rows are laid out in the next frame, which clickText
        // needs.
        RecyclerView actions = findRecycler(mainFragment(main).requireView());
        nextFrame();
        assertTrue(clickText(actions, main.getString(R.string.personal_information)));
        idle();
        assertEquals(R.id.personal_info_fragment, mainNav(main).getCurrentDestination().getId());
        return DataBindingUtil.getBinding(mainFragment(main).requireView());
    }

    private static HsaContributionAccount bankAccountAt(ProfileBinding3 profile, int position) {
        // Reads the adapter's backing list rather than the row views, so it does not depend on
        // what is on screen.
        return ((app.dependents.HsaContributionAccountAdapter) profile.transactionsList.getAdapter()).accounts.get(position);
    }

    /** Opens the pending bank account, taps validate and enters the three amounts. */
    private static void validate(ActivityMain main, String first, String second, String third) {
        // Position 1 is the pending account, whose details screen offers validation.
        HsaContributionAccountBinding details = openBankAccount(main, 1);
        assertTrue(clickText(details.getRoot(), main.getString(R.string.profile_account_validation_button)));
        idle();
        assertEquals(R.id.fragment_account_validation, mainNav(main).getCurrentDestination().getId());
        AccountValidationBinding amounts = DataBindingUtil.getBinding(mainFragment(main).requireView());
        typeDeposits(main, amounts, first, second, third);
        submit(main, amounts.getRoot());
    }

    /** Types the three trial deposits, each in the row labelled with its number. */
    private static void typeDeposits(ActivityMain main, AccountValidationBinding amounts, String first, String second, String third) {
        field(amounts.getRoot(), main.getString(R.string.profile_account_validation_amount_one)).setText(first);
        field(amounts.getRoot(), main.getString(R.string.profile_account_validation_amount_two)).setText(second);
        field(amounts.getRoot(), main.getString(R.string.profile_account_validation_amount_three)).setText(third);
    }

    /** The contribution form's amount field, found by its row's label. */
    private static android.widget.EditText amount(MakeContributionFragment form) {
        // Found by the label string the contribution preview also uses for its amount row.
        return field(form.binding.getRoot(), form.getString(R.string.contribution_preview_amount));
    }

    /** Taps the screen's Submit. */
    private static void submit(ActivityMain main, View screen) {
        assertTrue(clickText(screen, main.getString(R.string.submit)));
        idle();
    }

    /** On the preview: ticks the consent box by its words, then taps Submit. */
    private static void agreeAndSubmit(ActivityMain main, DetailsRowsBinding preview) {
        // Ticks the box by tapping its own words, as a user would.
        assertTrue(clickText(preview.getRoot(), String.valueOf(preview.checkBox.getText())));
        assertTrue(preview.checkBox.isChecked());
        // The preview's Submit, enabled now that the box is ticked.
        submit(main, preview.getRoot());
    }
}
