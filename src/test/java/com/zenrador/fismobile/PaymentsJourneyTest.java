/*
 * Drives the payment screens of the signed-in main activity under Robolectric and checks both what
 * the screens show and what the test server recorded for the seeded user. Each test signs in
 * through signedInMain, directly or through directDepositForm, then reaches its screen through a
 * private helper that waits until the screen has loaded. It acts through taps and field text, then
 * reads the navigation destination, the view bindings or view models, and finally server.record
 * for the stored JSON. Tests that change the seeded data call useServerData before signing in, so
 * the session loads the edited data. The bank account form checks share assertNoBankFormMessage
 * and assertNoRowError, which walk the fragment's view tree.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AccountDepositBinding;
import app.databinding.ButtonTextBinding;
import com.zenrador.fismobile.fragment.billpay.PaymentEnterCodeFragment;
import app.databinding.ContributionListBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.RecurringPaymentBinding;
import app.norvelio.NorveLioViewModel;
import app.databinding.OnboardingBinding3;
import app.databinding.WithdrawalAccountFormBinding;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;
import app.billpay.ui.BillPayAdapter;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 63-68: scheduled bill payments and online repayment (NorveLio). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJourneyTest extends JourneyTestBase {

    // ---- job 63: scheduled payments ----

    @Test
    public void listsTheScheduledPaymentsAndOpensOneOfThem() {
        ActivityMain main = signedInMain();
        // openBillPay returns only after the adapter holds both scheduled payments and a frame has
        // laid the rows out, so position 0 has a row that can be clicked.
        RecyclerView list = openBillPay(main);
        clickPosition(list, 0);
        assertEquals(R.id.bill_pay_list_details, mainNav(main).getCurrentDestination().getId());
        // The rows under the menu show their words, in a page that scrolls.
        waitFor(() -> visibleTexts(main).containsAll(java.util.Arrays.asList("Payee:", "Harbor Family Medicine", "Next payment:", "Remaining payments:", "Account:")));
    }

    // ---- job 64: cancel a scheduled payment ----

    @Test
    public void cancelsAPaymentFromItsDetails() {
        ActivityMain main = signedInMain();
        clickPosition(openBillPay(main), 0);
        // The binding is read from the current fragment's root view, so the menu used below is the
        // one on the details screen just opened, not the list's.
        RecurringPaymentBinding details = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The first menu entry raises the cancel confirmation; answering No first means nothing is
        // removed before the second tap.
        clickMenu(details.getHorizontalMenu(), 0);
        pressDialogButton(main, main.getString(R.string.no));
        // The entry is not left selected: one more tap asks again.
        clickMenu(details.getHorizontalMenu(), 0);
        // Yes confirms the cancel, and the app returns to the list destination on its own.
        pressDialogButton(main, main.getString(R.string.yes));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.bill_pay_list);
        RecyclerView list = main.findViewById(R.id.bill_pay_list);
        // The list started with two payments, so exactly one must remain. The survivor's payee is
        // then checked both in the adapter's items and in the server's ScheduledPayments array, so
        // the screen and the stored record must agree.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Bayside Dental", ((BillPayAdapter) list.getAdapter()).items.get(0).getPayee());
        com.google.gson.JsonArray left = server.record("jordan.avery").getAsJsonArray("ScheduledPayments");
        assertEquals(1, left.size());
        assertEquals("Bayside Dental", left.get(0).getAsJsonObject().get("Payee").getAsString());
    }

    @Test
    public void keepsThePaymentWhenTheCancelIsNotConfirmed() {
        ActivityMain main = signedInMain();
        RecyclerView list = openBillPay(main);
        // After entry 0 of the list's own menu, a row tap raises a confirmation dialog instead of
        // opening the details destination, as the assertions that follow show.
        clickMenu(main.findViewById(R.id.bill_pay_list_menu), 0);
        clickPosition(list, 0);
        assertTrue(dialogText(main) != null);
        // Answering No must leave the destination on the list and the item count at its starting
        // two.
        pressDialogButton(main, main.getString(R.string.no));
        assertEquals(R.id.bill_pay_list, mainNav(main).getCurrentDestination().getId());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    // ---- job 65: bill-pay withdrawal account ----

    /** The drawer's withdrawal account screen shows the account on file, asks for the mailed code, then changes the bank account through the edit form; the account the server saved is shown. */
    @Test
    public void changesTheBillPayWithdrawalAccount() throws IOException {
        // The user's data asks for a code before an update even on the device the sign-in code trusted.
        useServerData(data -> data.replaceFirst("\"TrustedDevices\": \\[\\]", "\"TrustedDevices\": [], \"ChallengeUpdates\": true"));
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Withdrawal account", R.id.bill_pay_withdrawal_account);
        // The account on file shows under its row labels.
        waitFor(() -> visibleTexts(main).containsAll(java.util.Arrays.asList("Bank name", "Casco Community Bank", "Account number", "****8812",
                "Routing number", "****0365", "Account type")));
        // Edit account does not open the form at once: because the edited data sets
        // ChallengeUpdates, navigation goes first to code delivery selection, then to code entry,
        // and only then to the edit form.
        assertTrue(clickText(mainFragment(main).requireView(), "Edit account"));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.payment_2fa_select_code_delivery_fragment);
        tapWord(main, main.getString(R.string.two_fa_verification_confirm_button));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.payment_2fa_enter_code_fragment);
        ((PaymentEnterCodeFragment) mainFragment(main)).getConfirmationViewModel().getFormState().codeInput.set("482916");
        tapWord(main, main.getString(R.string.two_fa_verification_confirmation_verify));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.bill_pay_edit_withdrawal_account);
        // idle lets the edit fragment finish loading before its binding is read, and no validation
        // message may show before any input.
        idle();
        EditWithdrawalAccountFragment edit = (EditWithdrawalAccountFragment) mainFragment(main);
        WithdrawalAccountFormBinding form = DataBindingUtil.getBinding(edit.requireView());
        assertNoBankFormMessage(main);
        // A confirmation that differs is refused with its message.
        fillBankAccount(form.getRoot(), "Harbor Savings Bank", "4455667788", "011000015");
        field(form.getRoot(), "Confirm routing number").setText("011000051");
        waitFor(() -> !form.submitButton.isEnabled());
        assertTrue(visibleTexts(main).contains(main.getString(R.string.withdrawal_account_validation_error_routing_number_mismatch)));
        field(form.getRoot(), "Confirm routing number").setText("011000015");
        waitFor(form.submitButton::isEnabled);
        assertNoBankFormMessage(main);
        // Submitting returns to the account screen. The edit fragment kept in edit still answers
        // for its view model after navigation, so the saved numbers can be read from it.
        assertTrue(clickText(form.getRoot(), main.getString(R.string.submit)));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.bill_pay_withdrawal_account);
        assertEquals("011000015", edit.getAccountViewModel().profileUser.getBankRoutingNumber());
        assertEquals("4455667788", edit.getAccountViewModel().profileUser.getBankAccountNumber());
        // The shown account number is masked to its last four digits: 4455667788 shows as
        // ****7788. The owner row now shows the new bank name.
        AccountDepositBinding shown = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> "Harbor Savings Bank".equals(String.valueOf(shown.ownerValue.getText())));
        assertEquals("****7788", String.valueOf(shown.bankValue.getText()));
        // The server's Employee record must hold the full, unmasked routing and account numbers.
        com.google.gson.JsonObject employee = server.record("jordan.avery").getAsJsonObject("Employee");
        assertEquals("011000015", employee.get("BankRoutingNumber").getAsString());
        assertEquals("4455667788", employee.get("BankAccountNumber").getAsString());
    }

    // ---- job 66: repayment overview ----

    @Test
    public void opensTheRepaymentOverviewFromTheHomeAlert() {
        ActivityMain main = signedInMain();
        ContributionListBinding overview = openRepayment(main);
        // The details layout turns visible only once loading ends, and the history list then holds
        // a single entry.
        waitFor(() -> overview.detailsLayout.getVisibility() == View.VISIBLE);
        waitFor(() -> overview.listView.getAdapter() != null && overview.listView.getAdapter().getItemCount() == 1);
        // The expected date is built with the current UTC year, so the check does not depend on
        // the year in which the test runs.
        waitFor(() -> visibleTexts(main).containsAll(java.util.Arrays.asList("$48.00", "Oct 20, " + java.time.Year.now(java.time.ZoneOffset.UTC))));
        // The header shows the balance due, the same amount the over-balance error quotes in
        // refusesAnAmountOverTheBalanceDue.
        waitFor(() -> "$235.00".equals(String.valueOf(overview.headerText.getText())));
    }

    // ---- job 67: make a repayment ----

    @Test
    public void repaysPartOfTheBalanceDue() {
        ActivityMain main = signedInMain();
        PaymentFormBinding pay = openPayForm(main);
        // The amount is entered as formatted currency text. secondButton is the Pay now under the
        // amount, and tapButton fails if it cannot be tapped.
        field(pay.getRoot(), main.getString(R.string.contribution_preview_amount)).setText("$20.00");
        tapButton(pay.secondButton);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.repayment_preview);
        // The preview's title echoes the amount entered.
        ButtonTextBinding preview = DataBindingUtil.getBinding(mainFragment(main).requireView());
        assertEquals("$20.00", String.valueOf(preview.titleView.getText()));
        assertTrue(clickText(preview.getRoot(), main.getString(R.string.submit)));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.online_repayment_pay_success_fragment);
        // History held one payment before. The new one is appended at index 1 with the amount 20.0
        // and the name of the bank on file, and the amount is compared within 0.001.
        com.google.gson.JsonArray history = server.record("jordan.avery").getAsJsonObject("Repayment").getAsJsonArray("History");
        assertEquals(2, history.size());
        assertEquals(20.0, history.get(1).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
        assertEquals("Casco Community Bank", history.get(1).getAsJsonObject().get("BankAccountName").getAsString());
    }

    @Test
    public void repaysTheTransactionTickedInTheList() {
        ActivityMain main = signedInMain();
        PaymentFormBinding pay = openPayForm(main);
        // The transaction list must first hold its two rows before the view switches to paying by
        // transaction.
        waitFor(() -> pay.itemList.getAdapter() != null && pay.itemList.getAdapter().getItemCount() == 2);
        tapWord(main, main.getString(R.string.online_repayment_by_transaction));
        // Scrolling to row 1 and advancing a frame makes the RecyclerView bind that row, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        pay.itemList.scrollToPosition(1);
        nextFrame();
        app.repayment.ActivityItemViewHolder row = (app.repayment.ActivityItemViewHolder) pay.itemList.findViewHolderForAdapterPosition(1);
        // Row 1 is the transaction whose amount equals the whole balance due, so ticking it and
        // paying records 235.0.
        assertEquals("$235.00", String.valueOf(row.binding.label.getText()));
        assertTrue(visibleTexts(main).contains("$235.00"));
        // The row's box, beside its amount, shows no word of its own.
        tapView(row.binding.checkBox);
        assertTrue(row.binding.checkBox.isChecked());
        // The Pay now under the transactions.
        tapButton(pay.thirdButton);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.repayment_preview);
        tapWord(main, main.getString(R.string.submit));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.online_repayment_pay_success_fragment);
        com.google.gson.JsonArray history = server.record("jordan.avery").getAsJsonObject("Repayment").getAsJsonArray("History");
        // One payment was there before, and the new one at index 1 carries the ticked
        // transaction's amount.
        assertEquals(2, history.size());
        assertEquals(235.0, history.get(1).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
    }

    @Test
    public void refusesAnAmountOverTheBalanceDue() {
        ActivityMain main = signedInMain();
        PaymentFormBinding pay = openPayForm(main);
        // Both messages are formatted with their amounts: the zero error with $0.00, and the
        // over-balance error with the $235.00 balance due shown in the overview header.
        String zero = main.getString(R.string.online_repayment_pay_amount_zero_error, "$0.00");
        String over = main.getString(R.string.online_repayment_pay_amount_error, "$235.00");
        android.widget.EditText amount = field(pay.getRoot(), main.getString(R.string.contribution_preview_amount));
        // Typed, as a zero set as the text clears the field.
        amount.getText().replace(0, amount.length(), "$0.00");
        idle();
        assertTrue(visibleTexts(main).contains(zero));
        // An amount far over the balance replaces the zero message with the over-balance one.
        amount.setText("$100000.00");
        idle();
        // Pay now greys out and the amount's row tells why, in place of its earlier words.
        assertFalse(clickText(pay.secondButton, main.getString(R.string.online_repayment_pay)));
        assertTrue(visibleTexts(main).contains(over) && !visibleTexts(main).contains(zero));
        assertEquals(R.id.repayment_pay, mainNav(main).getCurrentDestination().getId());
        // Back at zero, the over-balance message goes and the zero message returns, so the row
        // shows only the latest error.
        amount.getText().replace(0, amount.length(), "$0.00");
        idle();
        assertTrue(visibleTexts(main).contains(zero) && !visibleTexts(main).contains(over));
    }

    @Test
    public void tellsWhyPayNowStopsWhenItsAuthorisationTextCannotLoad() throws IOException {
        // The administrator's texts lack the authorisation, so the server fails that request.
        useServerData(data -> data.replaceFirst("\"AuthText\": \"[^\"]*\",", ""));
        ActivityMain main = signedInMain();
        PaymentFormBinding pay = openPayForm(main);
        field(pay.getRoot(), main.getString(R.string.contribution_preview_amount)).setText("$20.00");
        tapButton(pay.secondButton);
        // The failure surfaces as a dialog after the Pay now tap, and the pay form stays the
        // current destination.
        waitFor(() -> alert(main) != null);
        assertTrue(dialogText(main).contains("An error has occurred"));
        assertEquals(R.id.repayment_pay, mainNav(main).getCurrentDestination().getId());
    }

    // ---- job 68: direct-deposit refund ----

    /** Without a bank account the overview cannot pay; its warning leads to direct deposit as the method, then to the bank account form, which saves the account. */
    @Test
    public void withoutABankAccountTheOverviewLeadsToDirectDepositAndSavesTheAccount() throws IOException {
        ActivityMain main = directDepositForm();
        WithdrawalAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The profile view model is taken before submitting, and the wait below polls its
        // profileUser until the saved routing number shows up in it.
        app.profile.coroutines.ProfileViewModel profile = ((ProfileWithdrawalAccountFragment) mainFragment(main)).getWithdrawalViewModel();
        fillBankAccount(form.getRoot(), "Harbor Savings Bank", "4455667788", "011000015");
        waitFor(form.submitButton::isEnabled);
        assertTrue(clickText(form.getRoot(), main.getString(R.string.submit)));
        waitFor(() -> "011000015".equals(profile.profileUser.getBankRoutingNumber()));
        assertEquals("Harbor Savings Bank", profile.profileUser.getBankName());
        assertEquals("4455667788", profile.profileUser.getBankAccountNumber());
        // The server's Employee record must match what the view model shows.
        com.google.gson.JsonObject employee = server.record("jordan.avery").getAsJsonObject("Employee");
        assertEquals("011000015", employee.get("BankRoutingNumber").getAsString());
        assertEquals("Harbor Savings Bank", employee.get("BankName").getAsString());
    }

    @Test
    public void theDirectDepositFormRefusesARoutingNumberOfTheWrongLength() throws IOException {
        ActivityMain main = directDepositForm();
        WithdrawalAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        fillBankAccount(form.getRoot(), "Harbor Savings Bank", "4455667788", "011000015");
        waitFor(form.submitButton::isEnabled);
        assertNoBankFormMessage(main);
        // An eight-digit routing number, one digit short of the nine in 011000015, is typed the
        // same in both fields, so no mismatch is involved and only the length check can disable
        // submit.
        field(form.getRoot(), "Routing number").setText("01100001");
        field(form.getRoot(), "Confirm routing number").setText("01100001");
        waitFor(() -> !form.submitButton.isEnabled());
        assertTrue(visibleTexts(main).contains(main.getString(R.string.withdrawal_account_validation_error_routing_number_invalid)));
        // With submit disabled, clickText reports that nothing could be tapped.
        assertFalse(clickText(form.getRoot(), main.getString(R.string.submit)));
    }

    /** Each confirmation must match its number (jobs 29, 65, 93 share this form). */
    @Test
    public void theBankAccountFormRefusesAConfirmationThatDiffers() throws IOException {
        ActivityMain main = directDepositForm();
        WithdrawalAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        fillBankAccount(form.getRoot(), "Harbor Savings Bank", "4455667788", "011000015");
        waitFor(form.submitButton::isEnabled);
        assertNoBankFormMessage(main);
        String accounts = main.getString(R.string.withdrawal_account_validation_error_account_number_mismatch);
        String routings = main.getString(R.string.withdrawal_account_validation_error_routing_number_mismatch);
        // The account confirmation differs only in its last digit. Submit stays disabled until the
        // confirmation is restored, and the message then disappears.
        field(form.getRoot(), "Confirm account number").setText("4455667789");
        waitFor(() -> !form.submitButton.isEnabled());
        assertTrue(visibleTexts(main).contains(accounts));
        field(form.getRoot(), "Confirm account number").setText("4455667788");
        waitFor(form.submitButton::isEnabled);
        assertFalse(visibleTexts(main).contains(accounts));
        // The routing confirmation then differs by two swapped digits, and the form is refused
        // once more with the routing message.
        field(form.getRoot(), "Confirm routing number").setText("011000051");
        waitFor(() -> !form.submitButton.isEnabled());
        assertTrue(visibleTexts(main).contains(routings));
        assertFalse(clickText(form.getRoot(), main.getString(R.string.submit)));
    }

    // ---- helpers ----

    /** Signs in without a bank account on file and follows the overview's warning to the direct-deposit bank account form. */
    private static ActivityMain directDepositForm() throws IOException {
        // Setting the last digits to null leaves the user without a bank account on file. The
        // overview then shows its bank warning and disables its action button. The replaced text
        // must match the seeded data exactly, or nothing changes.
        useServerData(data -> data.replace("\"BankAccountNumberLastDigits\": \"8812\"", "\"BankAccountNumberLastDigits\": null"));
        ActivityMain main = signedInMain();
        ContributionListBinding overview = openRepayment(main);
        String warning = main.getString(R.string.online_repayment_bank_warning);
        waitFor(() -> visibleTexts(main).contains(warning));
        assertFalse(overview.actionButton.isEnabled());
        tapWord(main, warning);
        // ProfileJourneyTest.waitForScreen is used for its failure message, which names the screen
        // actually shown.
        ProfileJourneyTest.waitForScreen(main, R.id.reimbursement_method_fragment);
        OnboardingBinding3 methods = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The grid has three methods. The loop finds direct deposit by its additional info rather
        // than by position, so the grid's order does not matter.
        waitFor(() -> methods.gridView.getElements().size() == 3);
        for (int i = 0; i < methods.gridView.getElements().size(); i++) {
            if (methods.gridView.getElements().get(i).getAdditionalInfo() == ReimbursementMethod.DIRECT_DEPOSIT) {
                clickPosition(methods.gridView, i);
            }
        }
        assertTrue(clickText(methods.getRoot(), main.getString(R.string.submit)));
        // Each idle lets navigation, and then the form's loading, settle before the next wait or
        // check.
        idle();
        ProfileJourneyTest.waitForScreen(main, R.id.edit_withdrawal_account);
        idle();
        // No row shows an error before the user has typed into it.
        assertNoBankFormMessage(main);
        return main;
    }

    /** The bank account form shows none of its messages, nor any row its error. */
    private static void assertNoBankFormMessage(ActivityMain main) {
        // Row errors are checked first across the whole view tree. The four form messages are then
        // looked up among the visible texts, and a failure message lists everything shown.
        assertNoRowError(mainFragment(main).requireView());
        java.util.List<String> shown = visibleTexts(main);
        for (int message : new int[] {R.string.withdrawal_account_validation_error_routing_number_empty,
                R.string.withdrawal_account_validation_error_routing_number_invalid,
                R.string.withdrawal_account_validation_error_account_number_mismatch,
                R.string.withdrawal_account_validation_error_routing_number_mismatch}) {
            assertFalse(shown.toString(), shown.contains(main.getString(message)));
        }
    }

    /**
     * Opens bill pay from the side menu and returns its list once the adapter holds the two seeded
     * payments. nextFrame lays the rows out so that callers can click a position.
     */
    private static RecyclerView openBillPay(ActivityMain main) {
        fromSideMenu(main, "Bill pay", R.id.bill_pay_list);
        RecyclerView list = main.findViewById(R.id.bill_pay_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        nextFrame();
        return list;
    }

    /**
     * Waits for the home screen's Pay now to be shown, taps it by its word, and returns the
     * overview's binding after checking that the repayment overview is the destination.
     */
    private static ContributionListBinding openRepayment(ActivityMain main) {
        View payNow = main.findViewById(R.id.home_due_pay_now);
        waitFor(payNow::isShown);
        tapWord(main, main.getString(R.string.online_repayment_pay));
        idle();
        assertEquals(R.id.online_repayment_fragment, mainNav(main).getCurrentDestination().getId());
        return DataBindingUtil.getBinding(mainFragment(main).requireView());
    }

    /**
     * Builds on openRepayment: once the overview's details show, its Pay now opens the pay form.
     * The helper returns only after the view model has a selected account and no row shows an
     * error.
     */
    private static PaymentFormBinding openPayForm(ActivityMain main) {
        ContributionListBinding overview = openRepayment(main);
        waitFor(() -> overview.detailsLayout.getVisibility() == View.VISIBLE);
        assertTrue(clickText(overview.getRoot(), main.getString(R.string.online_repayment_pay)));
        idle();
        assertEquals(R.id.repayment_pay, mainNav(main).getCurrentDestination().getId());
        NorveLioViewModel repayment = ((com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment) mainFragment(main)).getViewModel();
        // Waiting for selectedAccount means that later Pay now taps act with an account in place.
        waitFor(() -> repayment.payFormState.selectedAccount != null);
        assertNoRowError(mainFragment(main).requireView());
        return DataBindingUtil.getBinding(mainFragment(main).requireView());
    }

    /** Taps the button by the word it shows, as a finger does: it must be shown, enabled and of a size on screen. */
    private static void tapButton(TextView button) {
        // The button itself is the root searched, and its own text is the word matched, so a
        // hidden or disabled button fails with its text in the message.
        assertTrue("can't tap " + button.getText(), clickText(button, String.valueOf(button.getText())));
        idle();
    }

    /** No labelled row under the view shows its error, as before the user has changed a field. */
    static void assertNoRowError(View view) {
        // nextFrame runs at each level of the recursion. Each LabeledContainer found must not show
        // its error view, and every ViewGroup's children are visited, so nested rows are checked
        // too.
        nextFrame();
        if (view instanceof app.ui.LabeledContainer) {
            app.ui.LabeledContainer row = (app.ui.LabeledContainer) view;
            assertFalse("error shown under " + row.labeledContainerLabel.getText(), row.labeledContainerError.isShown());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoRowError(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns true for the first matching TextView that is shown. contentEquals compares styled
     * text by its characters. A matching TextView that is hidden returns false, but its siblings
     * are still searched, because the parent's loop stops only on true.
     */
    static boolean textShown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textShown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
