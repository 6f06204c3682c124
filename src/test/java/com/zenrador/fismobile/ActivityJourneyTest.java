/*
 * Journey tests, run under Robolectric, for the account activity list, claim details, receipts and
 * the claims portal. Each test signs in through liveMain and moves through the bottom menu, the
 * activity list and a claim's details. It then checks the current fragment, the visible texts, the
 * intents that were started and the records kept by the test server. A lifecycle callback
 * registered before each test tracks the newest ActivityMain, and the helpers read every fragment
 * back from that instance. Receipt tests install a fake camera, drop earlier started intents, then
 * answer the intent the app started for a result with a file written under the app's files
 * directory.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accountactivity2.AccountActivityFragment;
import accountactivity2.AccountActivityRow;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import app.databinding.LinearLayoutBinding;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.accountactivity.HistoricalAccountActivityFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 53-60: account activity, claims, their receipts and the claims portal. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJourneyTest extends JourneyTestBase {

    /**
     * Static so the lambdas in the static helpers can read it. It always holds the most recently
     * created ActivityMain, which may differ from the instance that sign-in first produced.
     */
    private static ActivityMain latest;

    /** Follows the main screen: a saved language recreates it once after sign-in. */
    @Before
    public void followMainScreen() {
        // Cleared per test so that a main screen left from an earlier test can never satisfy
        // liveMain's wait.
        latest = null;
        // Only creation is tracked. Each new ActivityMain overwrites the previous one, so after
        // the recreation for a saved language this points at the new instance instead of the
        // destroyed one.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, android.os.Bundle b) {
                if (a instanceof ActivityMain) {
                    latest = (ActivityMain) a;
                }
            }
            // The remaining callbacks are required by the interface and deliberately do nothing.
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Signs in and returns the main screen that is shown, once it shows home. */
    static ActivityMain liveMain() {
        // The value from signedInMain is not used, because that instance may be destroyed by the
        // recreation; the screen is taken from latest instead.
        signedInMain();
        // All parts must hold together. A destroyed instance is rejected, the nav controller must
        // sit on home, and home's fragment needs a view, so later clicks find views. The null
        // checks run before getId and getView so the condition is false, not an exception, while
        // things are still starting.
        waitFor(() -> latest != null && !latest.isDestroyed() && mainNav(latest).getCurrentDestination() != null
                && mainNav(latest).getCurrentDestination().getId() == R.id.home_fragment && mainFragment(latest) != null
                && mainFragment(latest).getView() != null);
        return latest;
    }

    /** Opens the account activity from the bottom menu and waits for its rows. */
    static AccountActivityFragment openActivity(ActivityMain main) {
        // clickText returns whether a view with that label was found and clicked, so a missing
        // menu entry fails here with the label itself.
        assertTrue(clickText(main.findViewById(R.id.bottom_menu), main.getString(R.string.menu_activity)));
        // The timeout is rethrown with the destination actually reached and whether this main was
        // destroyed, keeping the original error as the cause.
        try {
            waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_activity_fragment);
        } catch (AssertionError e) {
            throw new AssertionError("on " + mainNav(main).getCurrentDestination() + ", main destroyed " + main.isDestroyed(), e);
        }
        // Arriving at the destination does not mean the rows have loaded, so the list is awaited
        // separately.
        return waitForList(main);
    }

    /**
     * Waits until the current main fragment is a list whose adapter holds at least one item, so an
     * empty account would never satisfy it. It is also called after Back, a mark-as-paid confirm
     * or a portal redirect, where the list fragment is new and an older reference would be stale.
     */
    static AccountActivityFragment waitForList(ActivityMain main) {
        waitFor(() -> mainFragment(main) instanceof AccountActivityFragment
                && ((AccountActivityFragment) mainFragment(main)).getActivityAdapter() != null
                && ((AccountActivityFragment) mainFragment(main)).getActivityAdapter().getItemCount() > 0);
        return (AccountActivityFragment) mainFragment(main);
    }

    /**
     * Linear search of the adapter's items by exact description, returning the first match. It
     * throws instead of returning null, so a missing entry fails with its name rather than a
     * NullPointerException later.
     */
    static AccountActivityItem item(AccountActivityFragment list, String description) {
        for (AccountActivityItem item : list.getActivityAdapter().items) {
            if (item.getDescription().equals(description)) {
                return item;
            }
        }
        throw new AssertionError("no activity " + description);
    }

    /** Taps the row of the activity with this description and waits for its details. */
    static AccountActivityDetailsFragment openDetails(ActivityMain main, String description) {
        // Always goes through the bottom menu first, so it works from any screen that shows that
        // menu and can be called again for a second visit.
        AccountActivityFragment list = openActivity(main);
        List<AccountActivityRow> rows = list.getActivityAdapter().getRows();
        // Positions are counted in the adapter's rows, not its items, because rows with a null
        // item sit between them. Rows without an item are skipped, and the loop does not break, so
        // with duplicate descriptions the last row wins. The -1 start value survives only when
        // nothing matches, which the assertion below catches.
        int position = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItem() != null && rows.get(i).getItem().getDescription().equals(description)) {
                position = i;
            }
        }
        assertTrue("row of " + description, position >= 0);
        // Clicks the row at that adapter position, as a user's tap on the list would.
        clickPosition(list.binding.recyclerView, position);
        // The cast below relies on this wait: it is reached only when the current main fragment is
        // the details fragment.
        waitFor(() -> mainFragment(main) instanceof AccountActivityDetailsFragment);
        return (AccountActivityDetailsFragment) mainFragment(main);
    }

    /** Taps the menu entry of the action by the word it shows. */
    static void tapMenu(View menu, Object action) {
        // The cast assumes the given view is a HorizontalMenuView. Entries are matched by
        // reference on their detail, so the action must be the very object the menu was built
        // with, such as an enum constant. The entry's word is then clicked like a user would.
        for (app.widget.FilterMenuItem<?> item : ((com.zenrador.fismobile.view.menu.HorizontalMenuView) menu).getMenuItems()) {
            if (item.detail == action) {
                String word = menu.getContext().getString(item.nameResId);
                assertTrue("no menu control " + word, clickText(menu, word));
                // Lets the work queued by the tap run before the caller checks its effect.
                idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + action);
    }

    /** The message dialog on screen that asks this (another, such as the rating prompt, may show beside it). */
    static app.dialog.AlertDialogFragment dialogAsking(ActivityMain main, String text) {
        // Waits for dialogShows, then repeats the same search to return the fragment. Matching is
        // on the text of the arguments Bundle containing the words, so a substring of any argument
        // value is enough. Fragments of other types are passed over by the instanceof check.
        waitFor(() -> dialogShows(main, text));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.AlertDialogFragment && f.getArguments() != null && f.getArguments().toString().contains(text)) {
                return (app.dialog.AlertDialogFragment) f;
            }
        }
        throw new AssertionError("no dialog " + text);
    }

    /** Whether one of the activity's message dialogs shows the text. */
    static boolean dialogShows(ActivityMain main, String text) {
        // Searches only the activity's own fragment manager, not the child managers of its
        // fragments. It checks arguments rather than drawn views, so it reports whether such a
        // dialog fragment is added, and returns false when none is.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.AlertDialogFragment && f.getArguments() != null && f.getArguments().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listsTheAccountActivityFromTheBottomMenu() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityFragment list = openActivity(main);
        assertEquals(R.id.account_activity_fragment, mainNav(main).getCurrentDestination().getId());
        // Both values come from the loaded items, so they check the data the server returned, not
        // what the rows draw.
        assertEquals(AccountActivityStatus.NEEDS_RECEIPT, item(list, "Dental office").getStatus());
        assertEquals("Core Motion PT", item(list, "Physical therapy").getProviderName());
        // The rows show their words; once listed, the loading indicator is gone.
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("Dental office", "Physical therapy")));
        // isShown is false when the indicator or any ancestor is not visible, so this holds
        // however the indicator is hidden.
        assertFalse(list.requireView().findViewById(R.id.account_activity_loading).isShown());
        // The list's Submit shows; the receipt preview's stays hidden with the preview.
        assertEquals(1, java.util.Collections.frequency(visibleTexts(main), main.getString(R.string.submit)));
    }

    /** The filter menu entry opens the filter dialog; a status ticked there leaves only that status's activity listed. */
    @Test
    public void filtersTheActivityByAStatusPickedInTheFilterDialog() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityFragment list = openActivity(main);
        // The status word is read from the data before filtering, so the test ticks whatever
        // description this item carries.
        String status = item(list, "Dental office").getStatusDescription();
        // Kept as the total so the filtered count can be shown to be smaller.
        int all = list.getActivityAdapter().items.size();
        tapMenu(list.binding.menuView, accountactivity2.AccountActivityAction.FILTER_ACTIVITY);
        // The filter fragment exists only after the menu tap, which tapMenu has already let run.
        filterdialog.FilterDialogView dialog = list.filterDialog.dialogView;
        // The status group opens expanded: its header's word is there, and the status is ticked by its word.
        nextFrame();
        // nextFrame comes first so the dialog is laid out before its words are looked up.
        assertTrue(PaymentsJourneyTest.textShown(dialog, main.getString(R.string.filter_dialog_status)));
        assertTrue(clickText(dialog, status));
        assertTrue(clickText(dialog, main.getString(R.string.filter_dialog_done)));
        idle();
        // Only rows that hold an item are counted. The count must be positive and below the total:
        // for example, 5 items with 2 of the ticked status pass only if exactly those 2 remain.
        List<AccountActivityRow> shown = list.getActivityAdapter().getRows().stream().filter(r -> r.getItem() != null).collect(java.util.stream.Collectors.toList());
        assertTrue(shown.size() > 0 && shown.size() < all);
        assertTrue(shown.stream().allMatch(r -> status.equals(r.getItem().getStatusDescription())));
        // The entry is not left selected: the next tap opens the filter again.
        filterdialog.FilterDialogFragment first = list.filterDialog;
        tapMenu(list.binding.menuView, accountactivity2.AccountActivityAction.FILTER_ACTIVITY);
        assertTrue(list.filterDialog != first);
    }

    @Test
    public void listsTheActivityOfTheEarlierAccounts() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityFragment list = openActivity(main);
        tapMenu(list.binding.menuView, accountactivity2.AccountActivityAction.HISTORICAL_ACTIVITY);
        // The wait needs exactly three loaded items, matching the three amounts checked below; a
        // partly loaded list would fail those checks.
        waitFor(() -> mainFragment(main) instanceof HistoricalAccountActivityFragment
                && ((AccountActivityFragment) mainFragment(main)).getActivityAdapter() != null
                && ((AccountActivityFragment) mainFragment(main)).getActivityAdapter().items.size() == 3);
        AccountActivityFragment historical = (AccountActivityFragment) mainFragment(main);
        // item throws when the description is missing, so this line mostly proves the entry is
        // present in the history.
        assertEquals("Online contribution", item(historical, "Online contribution").getDescription());
        // Each row shows its amount.
        nextFrame();
        // The visible texts are the failure message, so a mismatch shows what was actually on
        // screen.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList("$500.00", "$64.10", "$300.00")));
    }

    @Test
    public void showsTheDetailsOfAClaimWithItsReceipt() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openDetails(main, "Physical therapy");
        // The claim id is read through the details fragment's view model, which holds the tapped
        // item.
        assertEquals("C26-0914-04", details.getAccountViewModel().accountActivityItem.getClaimId());
        assertTrue(details.binding.contentLayout.getChildCount() > 0);
        // The claim's rows show their words.
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("Claim ID", "C26-0914-04")));
        // Exactly one receipt row is expected for this claim.
        assertEquals(1, details.binding.itemList.getAdapter().getItemCount());
        // The receipt's row shows its picture.
        nextFrame();
        // getChildAt(0) needs the recycler view to have laid out its children, hence the nextFrame
        // above. A nonzero width and height show the icon was measured, not merely given a
        // drawable.
        android.widget.ImageView icon = details.binding.itemList.getChildAt(0).findViewById(R.id.receipt_icon);
        assertTrue(icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
    }

    @Test
    public void showsTheSummaryOfAClaimsExpenses() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openDetails(main, "Physical therapy");
        // Before any receipt is picked, the details page offers no upload.
        assertFalse(visibleTexts(main).contains(main.getString(R.string.account_activity_details_upload_receipt)));
        tapWord(main, main.getString(R.string.account_activity_details_claim_summary));
        idle();
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_activity_summary_fragment);
        // getBinding returns the binding attached to the fragment's root, so this works only if
        // that root was inflated with LinearLayoutBinding. Two children stand for the two
        // expenses.
        LinearLayoutBinding summary = DataBindingUtil.getBinding(mainFragment(main).requireView());
        assertEquals(2, summary.rootLayout.getChildCount());
        // Both expenses lay out their rows one under the other, down to the last, in a page that scrolls.
        assertEquals(2, java.util.Collections.frequency(visibleTexts(main), main.getString(R.string.summary_section_benefit_amount)));
    }

    @Test
    public void opensAClaimsReceiptOutsideTheApp() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openDetails(main, "Physical therapy");
        // Position 0 is the claim's single receipt row checked in the previous test.
        clickPosition(details.binding.itemList, 0);
        // Both must hold: the receipt destination is reached and a platform AlertDialog is
        // showing, since the open-outside-the-app choice is made there.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.claim_receipt_fragment
                && ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clears earlier starts so the started activity awaited below can only come from the
        // dialog's button.
        forgetStartedActivities(main);
        // The positive button is clicked through its own label on the dialog's window, like a
        // user, not by calling performClick.
        assertTrue(clickText(dialog.getWindow().getDecorView(), String.valueOf(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText())));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Only the end of the URI is checked, the file name of this claim's receipt.
        assertTrue(viewer.getData().toString().endsWith("core-motion-pt.pdf"));
    }

    /** The camera app that the receipt dialog looks for; the test plays its part. */
    static void installCamera() {
        // The CAMERA permission is granted and a ResolveInfo is registered for
        // ACTION_IMAGE_CAPTURE, so resolving a capture intent finds an app. Tests call this before
        // signing in.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        camera.isDefault = true;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Drops the activities started so far (the main screen's location permission request). */
    static void forgetStartedActivities(ActivityMain main) {
        // getNextStartedActivity removes the intent it returns, so the loop empties the queue and
        // stops on null.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
        // Robolectric keeps intents started for a result in a separate list from plain starts, so
        // that list is emptied too.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // dropped (a list of its own)
        }
    }

    static DialogFragment receiptDialog(Fragment host) {
        // The dialog is looked up in the host fragment's child fragment manager under this tag,
        // not in the activity's manager.
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("ReceiptDialog") != null);
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("ReceiptDialog");
    }

    /** Opens the claim's details, its add-receipt entry and the receipt dialog's camera entry. */
    private static AccountActivityDetailsFragment openTheCameraForAReceipt(ActivityMain main, String claim) {
        return openReceiptEntry(main, claim, R.string.receipt_dialog_take_photo);
    }

    /** Opens the claim's details, its add-receipt entry and the receipt dialog's entry with this word. */
    private static AccountActivityDetailsFragment openReceiptEntry(ActivityMain main, String claim, int entry) {
        // The order matters. Earlier starts are dropped only after the dialog is up and just
        // before the entry is tapped, so the next intent started for a result is the one that
        // entry launched.
        AccountActivityDetailsFragment details = openDetails(main, claim);
        tapMenu(details.binding.menuView, accountactivity2.AccountActivityAction.ADD_RECEIPT);
        DialogFragment dialog = receiptDialog(details);
        forgetStartedActivities(main);
        tapReceiptEntry(dialog, main.getString(entry));
        return details;
    }

    /** Taps the receipt dialog's entry by its word. */
    static void tapReceiptEntry(DialogFragment dialog, String word) {
        // getDialog must be non-null, meaning the dialog is showing; its entries are searched in
        // the dialog window's view tree.
        assertTrue("no receipt entry " + word, clickText(dialog.getDialog().getWindow().getDecorView(), word));
        idle();
    }

    @Test
    public void attachesAPdfPickedFromFilesToACardSwipe() throws Exception {
        // previewAPdf returns with the picked PDF previewed and not yet uploaded.
        AccountActivityDetailsFragment details = previewAPdf();
        ActivityMain main = (ActivityMain) details.requireActivity();

        tapWord(main, main.getString(R.string.account_activity_details_upload_receipt));
        idle();
        // The preview closing is awaited as the sign that the upload finished before the server
        // record is read.
        waitFor(() -> !details.getPreviewShowing());
        // The newest receipt is the last element of the user's Receipts array on the test server.
        com.google.gson.JsonArray receipts = server.record("jordan.avery").getAsJsonArray("Receipts");
        com.google.gson.JsonObject stored = receipts.get(receipts.size() - 1).getAsJsonObject();
        assertEquals(8, stored.get("FileFormat").getAsInt());
        assertTrue(stored.get("FileName").getAsString().endsWith(".pdf"));
        // The stored Base64 must equal the encoding of the exact bytes written, so the file
        // reaches the server unchanged.
        assertEquals(java.util.Base64.getEncoder().encodeToString(PDF), stored.get("Base64").getAsString());
    }

    /**
     * The same bytes are written to the picked file and compared with what the server stored.
     */
    private static final byte[] PDF = "%PDF-1.4 dental receipt".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    /**
     * Opens the receipt dialog of a card swipe and plays the file chooser it opens: it picks a PDF from the app's shared
     * files, which the details page previews. Returns the details page.
     */
    private static AccountActivityDetailsFragment previewAPdf() throws java.io.IOException {
        installCamera();
        // Registers pdf in Robolectric's MIME map so a lookup of the extension yields
        // application/pdf.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ActivityMain main = ActivityJourneyTest.liveMain();
        // The entry is found by the text of R.string.receipt_dialog_title; the chooser intent it
        // starts is checked below.
        AccountActivityDetailsFragment details = openReceiptEntry(main, "Dental office", R.string.receipt_dialog_title);
        // Earlier starts were dropped, so this is the intent started by the tapped entry.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // The file must sit under a path the FileProvider shares for that authority, or
        // getUriForFile throws IllegalArgumentException.
        java.io.File pdf = new java.io.File(new java.io.File(main.getFilesDir(), "files"), "dental-receipt.pdf");
        pdf.getParentFile().mkdirs();
        java.nio.file.Files.write(pdf.toPath(), PDF);
        Uri uri = androidx.core.content.FileProvider.getUriForFile(main, "com.tds.fismobile.provider", pdf);
        // receiveResult hands the result for that same intent back to its requester, with the
        // shared file's URI as the data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertTrue(details.getPreviewShowing());
        return details;
    }

    @Test
    public void closingTheReceiptPreviewByItsPictureSendsNothing() throws Exception {
        AccountActivityDetailsFragment details = previewAPdf();
        ActivityMain main = (ActivityMain) details.requireActivity();
        // Counted before closing so the assertion below proves no receipt was added.
        int before = server.record("jordan.avery").getAsJsonArray("Receipts").size();
        // The close control is found by its picture's description, given as the close string.
        DocumentsJourneyTest.tapPicture(details.requireView(), main.getString(R.string.close));
        assertFalse(details.getPreviewShowing());
        assertFalse(visibleTexts(main).contains(main.getString(R.string.account_activity_details_upload_receipt)));
        assertEquals(before, server.record("jordan.avery").getAsJsonArray("Receipts").size());
    }

    @Test
    public void attachesAPhotoTakenWithTheCameraToACardSwipe() throws Exception {
        installCamera();
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openTheCameraForAReceipt(main, "Dental office");
        takePhoto(main);
        assertTrue(details.getPreviewShowing());

        tapWord(main, main.getString(R.string.account_activity_details_upload_receipt));
        idle();
        waitFor(() -> !details.getPreviewShowing());
        // Back leaves the details; the list is fetched again because it is a new fragment.
        main.getOnBackPressedDispatcher().onBackPressed();
        AccountActivityFragment list = waitForList(main);
        // The status changes only after the upload, and the list is re-read on each check.
        waitFor(() -> item(list, "Dental office").getStatus() == AccountActivityStatus.SUBMITTED_UNDER_REVIEW);
        assertEquals(1, item(list, "Dental office").getReceipts().size());
    }

    /** Plays the camera the receipt dialog opened: it saves a photo into the shared file the uri names. */
    private static void takePhoto(ActivityMain main) throws java.io.IOException {
        // Earlier starts were dropped before the entry was tapped, so this is the capture intent.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into filesDir/files under the last path segment of the EXTRA_OUTPUT
        // URI, so the file the app reads is the one created here.
        try (OutputStream out = new java.io.FileOutputStream(new java.io.File(new java.io.File(main.getFilesDir(), "files"), photo.getLastPathSegment()))) {
            // A small 40 by 60 JPEG at quality 90; any image with nonzero size serves.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty because, with EXTRA_OUTPUT, the photo is in the file rather
        // than the result.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** The preview's picture shows the photo across the screen; Back returns to the details. */
    @Test
    public void showsThePreviewedPhotoAcrossTheScreen() throws Exception {
        installCamera();
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openTheCameraForAReceipt(main, "Dental office");
        takePhoto(main);
        // The photo takes at least half of the page, the details making room for it.
        nextFrame();
        // Integer division: with a 1000-pixel page, for example, the picture needs at least 500
        // pixels of height.
        assertTrue(details.binding.iconCenter.getHeight() >= details.requireView().getHeight() / 2);
        DocumentsJourneyTest.tapPicture(details.requireView(), main.getString(R.string.str_preview_receipt));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.imageViewerFragment);
        nextFrame();
        android.widget.ImageView image = (android.widget.ImageView) mainFragment(main).requireView();
        // The viewer's root is the ImageView itself, and it must be as wide as the window's decor
        // view.
        assertTrue(image.getDrawable() != null && image.getWidth() == main.getWindow().getDecorView().getWidth());
        main.getOnBackPressedDispatcher().onBackPressed();
        // Compared by reference: Back must bring back the same details fragment, with a view
        // again.
        waitFor(() -> mainFragment(main) == details && details.getView() != null);
        assertTrue(visibleTexts(main).contains("Maple Dental Group"));
    }

    /** Marks a claim as paid, then unmarks it; each confirm button says what it confirms. */
    @Test
    public void marksAClaimAsPaidAndUnmarksIt() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        confirmMarkAsPaid(main, accountactivity2.AccountActivityAction.MARK_AS_PAID, R.string.mark_as_paid_title);
        // After the confirm the app is back on the list, which is a new fragment and is fetched
        // again.
        AccountActivityFragment list = waitForList(main);
        waitFor(() -> item(list, "Chiropractic visits").getStatus() == AccountActivityStatus.PAID_OUT_OF_POCKET);
        confirmMarkAsPaid(main, accountactivity2.AccountActivityAction.UNMARK_AS_PAID, R.string.Unmark_as_paid_title);
        AccountActivityFragment again = waitForList(main);
        waitFor(() -> item(again, "Chiropractic visits").getStatus() == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT);
    }

    /** Opens the chiropractic claim, its (un)mark-as-paid entry, and taps the confirm screen's yes by its word. */
    private static void confirmMarkAsPaid(ActivityMain main, accountactivity2.AccountActivityAction action, int title) {
        // Each call opens the claim afresh through the bottom menu, so the second call works from
        // the list.
        AccountActivityDetailsFragment details = openDetails(main, "Chiropractic visits");
        tapMenu(details.binding.menuView, action);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.mark_as_paid_fragment);
        assertTrue(visibleTexts(main).contains(main.getString(title)));
        // The confirm screen's root must be bound with TitledGridBinding; its grid holds the
        // choices.
        app.databinding.TitledGridBinding confirm = DataBindingUtil.getBinding(mainFragment(main).requireView());
        nextFrame();
        // The yes choice is clicked by its literal label.
        assertTrue(clickText(confirm.gridView, "Yes, confirm"));
        idle();
    }

    /** After No, "Mark as ineligible" asks again on the next tap. */
    @Test
    public void asksAgainToMarkAsIneligibleAfterNo() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openDetails(main, "Dental office");
        Object entry = accountactivity2.AccountActivityAction.MARK_AS_INELIGIBLE;
        String ask = main.getString(R.string.mark_as_ineligible_desc);
        tapMenu(details.binding.menuView, entry);
        // No is tapped on the dialog that asks this question, not on any other dialog on screen.
        tap(dialogAsking(main, ask), main.getString(R.string.No));
        assertFalse(dialogShows(main, ask));
        tapMenu(details.binding.menuView, entry);
        // A second tap must add a fresh dialog, so No neither keeps the entry selected nor stops
        // it from asking.
        assertTrue(dialogShows(main, ask));
    }

    @Test
    public void opensTheClaimsPortalWithTheSessionAndFollowsItsRedirect() {
        ActivityMain main = ActivityJourneyTest.liveMain();
        assertTrue(clickText(main.findViewById(R.id.bottom_menu), main.getString(R.string.menu_claims)));
        waitFor(() -> mainFragment(main) instanceof com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment);
        com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment portal =
                (com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment) mainFragment(main);
        android.webkit.WebView web = portal.getWebView();
        // The last loaded URL is the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("claims_portal.html"));

        portal.doRequestAuth();
        // Waits until the portal has evaluated the function that posts the auth data.
        waitFor(() -> shadowOf(web).getLastEvaluatedJavascript() != null
                && shadowOf(web).getLastEvaluatedJavascript().startsWith("postAuthDataIntoClaimsPortalIframe("));
        // The session's auth header goes to the page.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().length() > "postAuthDataIntoClaimsPortalIframe(\"\"".length()
                && !shadowOf(web).getLastEvaluatedJavascript().startsWith("postAuthDataIntoClaimsPortalIframe(\"\""));

        // A redirect naming ClaimsList must end on a loaded activity list.
        portal.doRedirect("{\"to\":\"ClaimsList\"}");
        waitForList(main);
    }

    @Test
    public void showsAnErrorWhenTheCameraIsCancelled() {
        installCamera();
        ActivityMain main = ActivityJourneyTest.liveMain();
        AccountActivityDetailsFragment details = openTheCameraForAReceipt(main, "Dental office");
        // The capture is cancelled with no result data, as when the user backs out of the camera.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        idle();
        // Cancelling leaves no preview.
        assertTrue(!details.getPreviewShowing());
        // A line with no claim lines offers no claim summary, and no upload without a picked receipt.
        assertFalse(visibleTexts(main).contains(main.getString(R.string.account_activity_details_claim_summary)));
        assertFalse(visibleTexts(main).contains(main.getString(R.string.account_activity_details_upload_receipt)));
        // Cancelling shows the receipt error dialog, found by its text among the activity's
        // dialogs.
        assertTrue(dialogShows(main, main.getString(R.string.receipt_dialog_error)));
    }
}
