/*
 * Robolectric journey tests that drive ActivityMain from the home screen into an account's card
 * transaction list, then one transaction's details, its receipt and its ineligible flag. The setup
 * step replays the main-screen journey before each test. openDetails builds on openTransactions,
 * which waits for home accounts, opens the account side menu and waits for a filled list;
 * transactionsPage and descriptions read that list. The ineligible test reads the changed status
 * back from the server record, and the last test checks the API-to-model mapping with no screen
 * involved.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.AccountPagerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 61-62: the card transactions of an account, one transaction's details and its receipt. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsJourneyTest extends JourneyTestBase {

    @org.junit.Before
    public void followMainScreen() {
        // Each test starts from the main screen, so the journeys below can assume the home screen
        // is already being shown.
        new ActivityJourneyTest().followMainScreen();
    }

    /** Home, the account's card, "View account details", then the Transactions entry of the account's side menu. */
    static TransactionsFragment openTransactions(ActivityMain main, String accountName) {
        // The condition checks each link for null before using it, so polling keeps going rather
        // than throwing while the home pager and its accounts are still being built;
        // openAccountMenu then has a filled account list to find the card in.
        waitFor(() -> mainFragment(main) instanceof HomeFragment && ((HomeFragment) mainFragment(main)).getPager() != null
                && ((HomeFragment) mainFragment(main)).getPager().getAdapter() instanceof AccountPagerAdapter
                && ((AccountPagerAdapter) ((HomeFragment) mainFragment(main)).getPager().getAdapter()).accounts != null
                && !((AccountPagerAdapter) ((HomeFragment) mainFragment(main)).getPager().getAdapter()).accounts.isEmpty());
        AccountMenuFragment menu = openAccountMenu(main, accountName);
        openFromAccountSideMenu(menu, AccountAction.TRANSACTIONS);
        // nextFrame() comes first in the chain, so each poll advances a frame before checking. The
        // list must exist, have a view and an adapter with at least one item, so an account
        // without transactions would keep this waiting.
        waitFor(() -> nextFrame() && transactionsPage(menu) != null && transactionsPage(menu).getTransactionsAdapter() != null
                && transactionsPage(menu).getTransactionsAdapter().getItemCount() > 0);
        return transactionsPage(menu);
    }

    /**
     * Returns the first TransactionsFragment among the menu's child fragments whose view exists,
     * or null; the null lets callers' waits keep polling instead of failing early.
     */
    static TransactionsFragment transactionsPage(AccountMenuFragment menu) {
        for (Fragment f : menu.getChildFragmentManager().getFragments()) {
            if (f instanceof TransactionsFragment && f.getView() != null) {
                return (TransactionsFragment) f;
            }
        }
        return null;
    }

    static List<String> descriptions(TransactionsFragment page) {
        List<String> out = new ArrayList<>();
        // Keeps the adapter's order, so an index here matches the row position clicked in
        // openDetails.
        for (Object t : page.getTransactionsAdapter().items) {
            out.add(((Transaction) t).getDescription());
        }
        return out;
    }

    static TransactionDetailsFragment openDetails(ActivityMain main, String description) {
        // Always goes through the "Health Care FSA 2026" account, whatever description is asked
        // for.
        TransactionsFragment page = openTransactions(main, "Health Care FSA 2026");
        // The row to click is the description's index in the list order returned by descriptions.
        clickPosition(page.binding.resultsList, descriptions(page).indexOf(description));
        // The details page replaces the main fragment, so waiting on mainFragment shows the
        // navigation has finished.
        waitFor(() -> mainFragment(main) instanceof TransactionDetailsFragment);
        return (TransactionDetailsFragment) mainFragment(main);
    }

    @Test
    public void listsTheCardTransactionsOfAnAccount() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        TransactionsFragment page = openTransactions(main, "Health Care FSA 2026");
        List<String> shown = descriptions(page);
        // Exactly two rows, both named below, so no other transaction is listed for this account.
        assertEquals(2, shown.size());
        assertTrue(shown.contains("Pharmacy purchase"));
        assertTrue(shown.contains("Dental office"));
        // The filter picture opens the filter dialog.
        DocumentsJourneyTest.tapPicture(page.requireView(), main.getString(R.string.accounts_bill_pay_list_filter));
        // The filter dialog is added to the page's parent fragment manager, not to its own
        // children.
        assertTrue(page.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof filterdialog.FilterDialogFragment));
    }

    @Test
    public void searchingKeepsTheMatchingTransactions() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        TransactionsFragment page = openTransactions(main, "Health Care FSA 2026");
        field(page.requireView(), main.getString(R.string.transactions_search_hint)).setText("dental");
        // The search runs on tapping the picture labelled with the search hint, not on typing;
        // "dental" keeping "Dental office" shows the match ignores case.
        DocumentsJourneyTest.tapPicture(page.requireView(), main.getString(R.string.search_edit_text_hint));
        assertEquals(List.of("Dental office"), descriptions(page));
        // A search that matches nothing says so.
        field(page.requireView(), main.getString(R.string.transactions_search_hint)).setText("zzqx");
        DocumentsJourneyTest.tapPicture(page.requireView(), main.getString(R.string.search_edit_text_hint));
        // "zzqx" matches no description, so the empty-state text must be readable.
        assertTrue(readable(page.requireView(), "No transactions found."));
    }

    @Test
    public void showsATransactionAndUploadsAReceiptFromTheGallery() throws Exception {
        // The camera is installed before the activity starts.
        ActivityJourneyTest.installCamera();
        ActivityMain main = ActivityJourneyTest.liveMain();
        TransactionDetailsFragment details = openDetails(main, "Dental office");
        // Waits until the details have loaded: the row held in amountRow shows the merchant name.
        waitFor(() -> "Maple Dental Group".equals(String.valueOf(
                ((android.widget.TextView) details.getBinding().amountRow.findViewById(R.id.profile_details_value)).getText())));
        // A card purchase shows no deposit rows, and no row without a value.
        String total = main.getString(R.string.transaction_details_total);
        // Labels may be shown with a trailing colon, so colons are stripped before comparing with
        // the total label.
        assertTrue(visibleTexts(main).stream().noneMatch(t -> t.replace(":", "").equals(total)));
        // A text that is just ":" would be a label shown without a value.
        assertFalse(visibleTexts(main).contains(":"));
        assertEquals(0, emptyRowsShown(details.requireView()));

        // Before a receipt is picked, the preview and its Upload receipt stay hidden.
        String upload = main.getString(R.string.transaction_details_upload_receipt);
        assertFalse(visibleTexts(main).contains(upload));
        assertFalse(details.getBinding().iconView.isShown() || details.getBinding().receiptPdfView.isShown());

        tapWord(main, main.getString(R.string.account_activity_add_receipt));
        idle();
        DialogFragment dialog = ActivityJourneyTest.receiptDialog(details);
        // Clears earlier started activities so the next one read is the gallery pick.
        ActivityJourneyTest.forgetStartedActivities(main);
        ActivityJourneyTest.tapReceiptEntry(dialog, main.getString(R.string.receipt_dialog_choose_from_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Writes a real 40x60 JPEG at quality 90 into the cache directory, so the app has a file
        // it can decode as the picked picture.
        File picture = new File(main.getCacheDir(), "dental-receipt.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the file's Uri back as a successful gallery result.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        assertTrue(details.getPreviewShown());

        assertTrue(readable(details.requireView(), main.getString(R.string.transaction_details_share)));
        tapWord(main, main.getString(R.string.transaction_details_share));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share opens a chooser whose wrapped intent is ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        tapWord(main, upload);
        idle();
        // After upload the preview closes and the attachments list holds exactly one item.
        waitFor(() -> !details.getPreviewShown() && details.getBinding().attachmentsList.getAdapter() != null
                && details.getBinding().attachmentsList.getAdapter().getItemCount() == 1);
        assertNotNull(details.getBinding().attachmentsList.getAdapter());
    }

    /** Answering No leaves "Mark as ineligible" ready: the next tap asks again, and Yes marks the card purchase ineligible. */
    @Test
    public void asksAgainToMarkAsIneligibleAfterNo() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        TransactionDetailsFragment details = openDetails(main, "Dental office");
        android.view.View menu = details.getBinding().menuView;
        String ask = main.getString(R.string.mark_as_ineligible_desc);
        ActivityJourneyTest.tapMenu(menu, accountactivity2.AccountActivityAction.MARK_AS_INELIGIBLE);
        tap(ActivityJourneyTest.dialogAsking(main, ask), main.getString(R.string.No));
        // After No the question is gone, and the same menu entry can be tapped again below.
        assertFalse(ActivityJourneyTest.dialogShows(main, ask));
        ActivityJourneyTest.tapMenu(menu, accountactivity2.AccountActivityAction.MARK_AS_INELIGIBLE);
        tap(ActivityJourneyTest.dialogAsking(main, ask), main.getString(R.string.Yes));
        java.util.function.Supplier<com.google.gson.JsonObject> dental =
                () -> server.record("jordan.avery").getAsJsonArray("Activity").get(2).getAsJsonObject();
        assertEquals("Dental office", dental.get().get("Description").getAsString());
        waitFor(() -> "Ineligible".equals(dental.get().get("Status").getAsString()));
    }

    /** A card transaction the backend sends without an adjudication code, or with one the app has no entry for, reads as unknown. */
    @Test
    public void aTransactionWithoutAKnownAdjudicationCodeStillReads() throws Exception {
        com.squareup.moshi.JsonAdapter<com.zenrador.fismobile.api.model.ApiTransaction> adapter =
                com.zenrador.fismobile.api.util.MoshiUtilsKt.getMOSHI().adapter(com.zenrador.fismobile.api.model.ApiTransaction.class);
        // Two cases: no adjudication code at all, and code 12, which both must map to UNKNOWN.
        for (String json : new String[] {"{\"TransactionId\": \"7\"}", "{\"TransactionId\": \"7\", \"TransactionAdjudCde\": 12}"}) {
            Transaction transaction = com.zenrador.fismobile.repository.model.transaction.TransactionExtKt.toTransaction(adapter.fromJson(json));
            assertEquals(com.zenrador.fismobile.repository.model.transaction.TransactionAdjCde.UNKNOWN, transaction.getTransactionAdjCde());
        }
    }

    /** DetailsRows on screen whose value is blank. */
    static int emptyRowsShown(android.view.View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) {
            return 0;
        }
        // A DetailsRow counts as one unit; its own children are not searched further.
        if (view instanceof com.zenrador.fismobile.view.common.DetailsRow) {
            CharSequence value = ((android.widget.TextView) view.findViewById(R.id.profile_details_value)).getText();
            // Null, empty or whitespace-only values count as 1, so a row showing "  " is blank.
            return value == null || value.toString().trim().isEmpty() ? 1 : 0;
        }
        int count = 0;
        // Walks every child depth-first and sums, so the result is the number of blank rows in the
        // whole visible tree.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += emptyRowsShown(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
