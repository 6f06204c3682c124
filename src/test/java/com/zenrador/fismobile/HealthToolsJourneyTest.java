/*
 * Robolectric journeys through the signed-in main screen's health tools: the FAQ, eligible
 * expenses, barcode eligibility, the medicine cabinet and pharmacy search, the savings card, the
 * funding calculator, contact details, store and rewards links, prescription savings alerts and
 * the claims tracker portal. Each test signs in, moves by tapping visible words or list rows, and
 * uses reach to wait until the navigation controller shows the expected destination. It then reads
 * the current fragment's data binding through binding and checks on-screen text, adapter contents,
 * started intents or the JSON record the backend server keeps for the user. Screens that need
 * location or camera permission get it granted before they open, and the scanner's barcode list
 * and frame are set around navigation in a fixed order.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.Image;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import app.databinding.ArrowedListBinding;
import app.databinding.ButtonsBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.DetailSectionBinding;
import app.databinding.ExpenseFilterBinding;
import app.databinding.GalriDexBinding;
import app.databinding.ProfileBinding3;
import app.databinding.TextRecyclerBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import app.account.AccountDetailsFragment;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import app.databinding.GalriDexBinding2;
import app.dependent.DependentAccountsFragment;
import com.zenrador.fismobile.fragment.galriDex.GalriDexAddDependentFragment;
import app.databinding.OnboardingConditionsBinding;
import app.funding.ui.DependentItemView;
import conditions.ConditionsAdapter;
import app.databinding.ButtonBarBinding;
import app.databinding.ConfirmationBinding;
import app.databinding.SearchListBinding3;
import app.databinding.SearchListBinding4;
import android.net.Uri;
import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;
import org.junit.BeforeClass;
import android.content.Intent;
import app.databinding.PrescriptionSavingsBinding;
import app.format.DateFormats;
import app.notifications.NotificationAdapter;
import app.notifications.OpportunityViewHolder;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import app.databinding.PillMenuBinding;
import app.databinding.PrescriptionEditBinding;
import app.databinding.ZenviLioRadiusBinding;
import app.quanotix.provider.ProviderListAdapter;
import app.viewmodel.ProviderItem;
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.fragment.expense.EligibleExpensesAdapter;
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import fismobile.server.BackendServer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 109-115 and 118-123: the savings tools, medicine cabinet, health records and help screens, reached from the main screen's side menu, alerts and profile. */
@RunWith(RobolectricTestRunner.class)
public class HealthToolsJourneyTest extends JourneyTestBase {

    /** The connect key tables the health records token request reads (the keys of the seed data's ClientKeys). */
    @BeforeClass
    public static void connectKeys() {
        // Both properties are set once before any test in the class runs, so they are in place
        // before the app builds its connect keys; each value is the comma-separated code table
        // that keyTable builds from the plain key string.
        System.setProperty("fismobile.config.connectAccessKeyCodes", keyTable("local-connect-access"));
        System.setProperty("fismobile.config.connectSecretKeyCodes", keyTable("local-connect-secret"));
    }

    /**
     * The FAQ screen fills its list asynchronously, so the count is polled with waitFor rather
     * than read once; exactly three entries must arrive from the employer's seeded questions.
     */
    @Test
    public void faqListsTheEmployersQuestions() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "FAQ", R.id.faq_fragment);
        TextRecyclerBinding faq = binding(main);
        waitFor(() -> faq.itemList.getAdapter().getItemCount() == 3);
    }

    /**
     * Passes only if the search narrows the list: after "lenses" is typed, the count must be above
     * zero, below the unfiltered count taken first, and every remaining item must be named
     * "Contact lenses".
     */
    @Test
    public void eligibleExpensesListsTheExpenseTypesAndSearchesThem() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Eligible expenses", R.id.eligible_expenses_fragment);
        ExpenseFilterBinding expenses = binding(main);
        waitFor(() -> expenses.recyclerView.getAdapter().getItemCount() > 1);
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("Eligible", "Eligible with documentation", "Ineligible", "Potentially eligible")));
        EligibleExpensesAdapter list = (EligibleExpensesAdapter) expenses.recyclerView.getAdapter();
        // The full count is captured before typing so the later wait can prove the filter removed
        // rows, not merely that some rows exist.
        int all = list.getItemCount();
        field(expenses.getRoot(), "Search").setText("lenses");
        waitFor(() -> list.getItemCount() > 0 && list.getItemCount() < all
                && list.items.stream().allMatch(e -> "Contact lenses".equals(e.getName())));
    }

    /**
     * scan primes the camera with a frame carrying this barcode; the hint text is trimmed because
     * only its words are compared, and the product name is read from countdownText once the hint
     * reports eligibility.
     */
    @Test
    public void scannedBarcodeShowsTheProductsEligibility() {
        ActivityMain main = signedInMain();
        CameraPreviewBinding scanner = scan(main, "0 30000 06592 1");
        waitFor(() -> "Eligible Item".equals(scanner.hintText.getText().toString().trim()));
        assertEquals("Adhesive bandages 100 ct", String.valueOf(scanner.countdownText.getText()));
    }

    /**
     * A barcode with no matching product must still produce a result, shown as the item-not-found
     * hint, instead of leaving the scanner waiting.
     */
    @Test
    public void unknownBarcodeShowsItemNotFound() {
        ActivityMain main = signedInMain();
        CameraPreviewBinding scanner = scan(main, "99999999");
        waitFor(() -> "Item not found not eligible".equals(scanner.hintText.getText().toString().trim()));
    }

    /**
     * Walks the whole cabinet screen: the two seeded prescriptions in order, the labels the
     * cabinet shows outside onboarding, a prescription's details with its price, then the radius
     * row and the Done button.
     */
    @Test
    public void medicineCabinetListsThePrescriptions() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Medicine cabinet", R.id.medicine_cabinet_fragment);
        ArrowedListBinding cabinet = binding(main);
        waitFor(() -> cabinet.prescriptionsList.getAdapter().getItemCount() == 2);
        assertEquals("Atorvastatin", prescriptions(cabinet).get(0).getDrug().getDrugName());
        assertEquals("Albuterol HFA", prescriptions(cabinet).get(1).getDrug().getDrugName());
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList(
                "Medicine cabinet", "Search radius", "10 miles", "Add prescription", "Change pharmacy")));
        // Continue and Skip act only in onboarding.
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains("Continue") || visibleTexts(main).contains("Skip"));
        openPrescription(main, cabinet, 0);
        // Lets the details screen load its price before the visible texts are read.
        settle();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("$7.90"));
        // Back in the cabinet, the radius row opens the pharmacy search, and Done leaves the cabinet.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Each onBackPressed is followed by reach, because navigation completes on the main looper
        // and the next tap must land on the cabinet, not the screen being left.
        reach(main, R.id.medicine_cabinet_fragment);
        tapWord(main, "10 miles");
        reach(main, R.id.pharmacy_name_search_fragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.medicine_cabinet_fragment);
        tapWord(main, "Done");
        reach(main, R.id.home_fragment);
    }

    /**
     * addLipitor leaves the app on the add form; price and days supply are filled, and the saved
     * entry must appear third, after the two seeded ones, with 30 days.
     */
    @Test
    public void prescriptionAddedInTheCabinetIsSaved() {
        ActivityMain main = signedInMain();
        addLipitor(main);
        // The form view is taken from the current fragment after addLipitor has reached the add
        // destination, so field looks up its inputs on that screen.
        View form = mainFragment(main).requireView();
        typePrice(form, "$42.00");
        field(form, "Days supply").setText("30");
        tapWord(main, "Save");
        reach(main, R.id.medicine_cabinet_fragment);
        ArrowedListBinding after = binding(main);
        waitFor(() -> prescriptions(after).size() == 3);
        assertEquals("Lipitor", prescriptions(after).get(2).getDrug().getDrugName());
        assertEquals(30, prescriptions(after).get(2).getDays());
    }

    /**
     * Shows that Save stays inert while days supply is empty and becomes enabled once it is
     * filled.
     */
    @Test
    public void prescriptionWithoutItsDaysSupplyCannotBeAdded() {
        ActivityMain main = signedInMain();
        addLipitor(main);
        ConfirmationBinding form = binding(main);
        typePrice(form.getRoot(), "$42.00");
        // settle runs the binding's pending updates so the button's enabled state reflects the
        // typed price before the tap is tried.
        settle();
        // clickText returning false is how this shows that Save took no tap with days supply still
        // empty.
        assertFalse(clickText(form.getRoot(), "Save"));
        field(form.getRoot(), "Days supply").setText("30");
        settle();
        assertTrue(form.confirmButton.isEnabled());
    }

    /**
     * Edits the first seeded prescription and checks both the list, which must keep two entries
     * with the first now at 90 days, and the server's stored JSON.
     */
    @Test
    public void prescriptionEditedInTheCabinetIsSaved() {
        ActivityMain main = signedInMain();
        openPrescription(main, cabinet(main), 0);
        tapWord(main, "Edit");
        reach(main, R.id.add_prescription_fragment);
        AddPrescriptionFragment form = (AddPrescriptionFragment) mainFragment(main);
        // The edit form is prefilled from the chosen prescription, so its drug must be the first
        // cabinet entry.
        assertEquals("Atorvastatin", form.getViewModel().prescriptionForm.prescriptionDrug.get().getDrugName());
        View fields = mainFragment(main).requireView();
        field(fields, "Price").setText("$25.50");
        field(fields, "Days supply").setText("90");
        tapWord(main, "Save");
        reach(main, R.id.medicine_cabinet_fragment);
        ArrowedListBinding after = binding(main);
        waitFor(() -> prescriptions(after).size() == 2 && prescriptions(after).get(0).getDays() == 90);
        // Reading the server record checks what was sent and stored, not only what the list shows;
        // 25.50 is compared as a double with a 0.001 tolerance.
        JsonObject saved = server.record("jordan.avery").getAsJsonObject("Participant").getAsJsonArray("Prescriptions").get(0).getAsJsonObject();
        assertEquals(25.5, saved.get("Price").getAsDouble(), 0.001);
    }

    /**
     * Deleting the second seeded prescription must leave only the first, so the remaining entry's
     * drug name identifies which one was removed.
     */
    @Test
    public void prescriptionDeletedLeavesTheCabinet() {
        ActivityMain main = signedInMain();
        openPrescription(main, cabinet(main), 1);
        tapWord(main, "Delete");
        reach(main, R.id.medicine_cabinet_fragment);
        ArrowedListBinding after = binding(main);
        waitFor(() -> prescriptions(after).size() == 1);
        assertEquals("Atorvastatin", prescriptions(after).get(0).getDrug().getDrugName());
    }

    @Test
    public void emptyCabinetIsLeftWithDoneOnceTheUserStatesThereIsNothingToAdd() throws java.io.IOException {
        // The seeded prescriptions set aside: the user's cabinet is empty.
        useServerData(data -> data.replaceFirst("\"Prescriptions\": \\[", "\"Prescriptions\": [], \"SetAside\": ["));
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Medicine cabinet", R.id.medicine_cabinet_fragment);
        ArrowedListBinding cabinet = binding(main);
        // Waits for the participant to load first; without it an empty list could just mean the
        // data had not arrived yet.
        waitFor(() -> cabinet.item.participant.get() != null);
        assertTrue(prescriptions(cabinet).isEmpty());
        // Done asks for prescriptions or the no-prescriptions box.
        assertFalse(clickText(cabinet.getRoot(), "Done"));
        // Ticking the no-prescriptions box is the step that lets Done leave the empty cabinet.
        tapWord(main, main.getString(R.string.medicine_cabinet_no_prescriptions));
        tapWord(main, "Done");
        reach(main, R.id.home_fragment);
    }

    /**
     * The member ID is polled until it appears; then the card tap, its failure dialog and the two
     * detail pages are checked in turn.
     */
    @Test
    public void savingCardShowsTheMemberId() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Prescription savings card", R.id.goodbuy_saving_card_fragment);
        ButtonsBinding card = binding(main);
        waitFor(() -> String.valueOf(card.goodbuyMemberId.getText()).contains("660148"));
        // The card's buttons sit below it, each with its words.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList("Medicine cabinet", "About the card")));
        // Tapping the card shows an alert whose text must be the wallet failure message, and OK
        // dismisses it before the pages are visited.
        DocumentsJourneyTest.tapByWords(card.goodbuyScaCard);
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        assertEquals(main.getString(R.string.goodbuyrxcard_wallet_failure_message), dialogText(main));
        pressDialogButton(main, "OK");
        // Each page shows its button's words and the member ID; Back returns to the card.
        for (String page : java.util.List.of("About the card", "Set up your card")) {
            tapWord(main, page);
            waitFor(() -> visibleTexts(main).containsAll(java.util.List.of(page, "Member ID: 660148")));
            main.getOnBackPressedDispatcher().onBackPressed();
            reach(main, R.id.goodbuy_saving_card_fragment);
        }
    }

    /**
     * The estimate is polled until positive, then compared exactly with 3850.00; the summary must
     * be visible before its rows are read.
     */
    @Test
    public void fundingCalculatorEstimatesTheYearsCosts() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Funding calculator", R.id.funding_calculator_fragment);
        GalriDexBinding calculator = binding(main);
        GalriDexFragment fragment = (GalriDexFragment) mainFragment(main);
        waitFor(() -> fragment.getViewModel().fundingCalcState.oneYearEstimateTotal > 0);
        assertEquals(3850.0, fragment.getViewModel().fundingCalcState.oneYearEstimateTotal, 0.001);
        assertEquals(View.VISIBLE, calculator.summaryLayout.getVisibility());
        // The HSA's $9,875.20 and its $4,300 election for the year, less the year's $3,850 of costs.
        java.util.List<String> texts = visibleTexts(main);
        // Each amount is found as the visible text right after its label followed by a colon, so
        // the label order on screen matters; for example, 9,875.20 plus 4,300 less 3,850 gives the
        // 10,325.20 remaining.
        assertEquals("$10,325.20", texts.get(texts.indexOf(main.getString(R.string.funding_calculator_remaining_hsa_balance) + ":") + 1));
        assertEquals("$9,875.20", texts.get(texts.indexOf(main.getString(R.string.funding_calculator_hsa_balance) + ":") + 1));
        assertEquals("$3,850.00", texts.get(texts.indexOf(main.getString(R.string.funding_calculator_one_year_estimate) + ":") + 1));
    }

    /**
     * Adds a dependent from the calculator, toggles one of the accounts offered, submits, and
     * expects the calculator to show four member rows instead of three.
     */
    @Test
    public void familyMemberAddedFromTheCalculatorJoinsIt() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Funding calculator", R.id.funding_calculator_fragment);
        GalriDexBinding2 calculator = binding(main);
        waitFor(() -> calculator.manualContainer.getChildCount() == 3);
        tapWord(main, main.getString(R.string.funding_calculator_add_dependent));
        reach(main, R.id.funding_calc_add_dependent_fragment);

        GalriDexAddDependentFragment add = (GalriDexAddDependentFragment) mainFragment(main);
        // saveDependent fills and saves the add form with the given number, which moves the app on
        // to the dependent accounts screen.
        saveDependent(add.binding, add.getDependentViewModel(), "123456789");
        reach(main, R.id.funding_calc_add_dependent_accounts_fragment);

        DependentAccountsFragment accounts = (DependentAccountsFragment) mainFragment(main);
        // The account adapter is created only after the accounts load, so both its presence and a
        // non-empty count are awaited.
        waitFor(() -> accounts.getAccountAdapter() != null && accounts.getAccountAdapter().getItemCount() > 0);
        // Each account's card shows its name above Submit; a tap on the card takes it off the member's accounts, another puts it back.
        java.util.List<app.forms.Selectable<com.zenrador.fismobile.repository.model.account.Account>> cards = accounts.getAccountAdapter().accounts;
        cards.forEach(card -> assertTrue(visibleTexts(main).contains(card.item.getDisplayHeader())));
        // Two taps on the same card must flip its selected flag off and then back on, so the card
        // starts selected.
        tapWord(main, cards.get(0).item.getDisplayHeader());
        assertFalse(cards.get(0).selected);
        tapWord(main, cards.get(0).item.getDisplayHeader());
        assertTrue(cards.get(0).selected);
        DocumentsJourneyTest.tapByWords(accounts.getBinding().applyButton);
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        assertEquals(main.getString(R.string.add_dependent_was_added_successfully_message),
                LoginJourneyTest.alert(main).requireArguments().getString("title"));
        // Lets the alert settle before its OK button is tapped; OK returns to the calculator.
        settle();
        LoginJourneyTest.tap(LoginJourneyTest.alert(main), main.getString(R.string.ok));
        reach(main, R.id.funding_calculator_fragment);
        GalriDexBinding after = binding(main);
        waitFor(() -> after.manualContainer.getChildCount() == 4);
    }

    /**
     * Ticks the second and third conditions for the member in row 1 and compares the server's
     * stored conditions as one JSON string, so both order and field values must match.
     */
    @Test
    public void conditionsPickedForAFamilyMemberAreSavedAndTheCalculatorReturns() {
        ActivityMain main = signedInMain();
        OnboardingConditionsBinding conditions = editConditions(main, 1);
        // tick scrolls each row into place before tapping its checkbox, since the list lays out
        // only visible rows.
        tick(conditions, 1);
        tick(conditions, 2);
        tapWord(main, "Submit");
        reach(main, R.id.funding_calculator_fragment);
        // Each member's conditions show one under another, each of a size.
        waitFor(() -> visibleTexts(main).containsAll(java.util.List.of("Diabetes", "High blood pressure", "Asthma")));
        // Only Sam's asthma was on file; Casey's diabetes and high blood pressure ticked are saved beside it.
        assertEquals("[{\"Id\":\"cond-diabetes\",\"ParticipantId\":\"3f9a6c12-8e4b-4d71-a2c5-61b7e0d94f38\",\"DependentId\":\"D-1\"},"
                + "{\"Id\":\"cond-hypertension\",\"ParticipantId\":\"3f9a6c12-8e4b-4d71-a2c5-61b7e0d94f38\",\"DependentId\":\"D-1\"},"
                + "{\"Id\":\"cond-asthma\",\"ParticipantId\":null,\"DependentId\":\"D-2\"}]", savedConditions());
    }

    /**
     * For the member in row 2 the first tick clears the condition already on file and the second
     * adds a new one, leaving exactly one stored entry.
     */
    @Test
    public void conditionUntickedForAFamilyMemberIsTakenOff() {
        ActivityMain main = signedInMain();
        OnboardingConditionsBinding conditions = editConditions(main, 2);
        // Sam's asthma comes ticked from the file.
        tick(conditions, 0);
        tick(conditions, 1);
        tapWord(main, "Submit");
        reach(main, R.id.funding_calculator_fragment);
        assertEquals("[{\"Id\":\"cond-diabetes\",\"ParticipantId\":\"3f9a6c12-8e4b-4d71-a2c5-61b7e0d94f38\",\"DependentId\":\"D-2\"}]", savedConditions());
    }

    /**
     * Reaches contact details through profile, its first menu row, and the personal info title;
     * the phone is compared after stripping every non-digit so its formatting does not matter.
     */
    @Test
    public void contactUsShowsTheEmployersPhoneAndHours() {
        ActivityMain main = signedInMain();
        tapWord(main, main.getString(R.string.header_profile));
        reach(main, R.id.profile2_fragment);
        // The profile menu's adapter fills asynchronously, so a row is clicked only once it has
        // items.
        RecyclerView menu = mainFragment(main).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        clickPosition(menu, 0);
        reach(main, R.id.personal_info_fragment);
        ProfileBinding3 personal = binding(main);
        DocumentsJourneyTest.tapByWords(personal.titleView);
        reach(main, R.id.main_contact_us_fragment);

        DetailSectionBinding contact = binding(main);
        waitFor(() -> String.valueOf(contact.secondValue.getText()).replaceAll("\\D", "").equals("8005550199"));
        assertEquals("Mon-Fri 8am-8pm ET", String.valueOf(contact.firstValue.getText()));
    }

    @Test
    public void hsaStoreRowOpensTheStoreLinkTaggedWithTheSideMenu() throws java.io.IOException {
        // The user has the HSA store and not the FSA store: the Shop group lists the HSA store row alone.
        useServerData(data -> data.replaceFirst("\"005\",\\s*", ""));
        ActivityMain main = signedInMain();
        tapWord(main, main.getString(R.string.header_menu));
        // settleDrawer lets the side menu finish opening so its rows are visible before texts are
        // read.
        settleDrawer(main);
        assertFalse(visibleTexts(main).contains("FSA store"));
        assertTrue(clickText(main.findViewById(R.id.side_menu_list), "HSA store"));
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        // The confirmation alert shows the link's host before anything opens; Yes then starts the
        // intent whose data holds the tagged store link.
        assertTrue(String.valueOf(LoginJourneyTest.alert(main).getBinding().valueView.getText()).contains("store.example"));
        LoginJourneyTest.tap(LoginJourneyTest.alert(main), main.getString(R.string.Yes));
        String link = String.valueOf(LoginJourneyTest.started(main).getData());
        // The link must start with the HSA store path and end with the side menu's medium tag, so
        // the query is built with that parameter last.
        assertTrue(link, link.startsWith("https://store.example/hsa?") && link.endsWith("&utm_medium=sidemenu"));
    }

    /**
     * Opens the account details from the home header's view-all text and checks the rewards
     * button's alert text and the sign-on link started after Yes.
     */
    @Test
    public void rewardsButtonOfTheAccountDetailsOpensTheRewardsSignOn() {
        ActivityMain main = signedInMain();
        HomeFragment home = (HomeFragment) mainFragment(main);
        // The header's view-all link is tapped only once the home pager has pages.
        waitFor(() -> home.getPager().getAdapter() != null && home.getPager().getAdapter().getCount() > 0);
        DocumentsJourneyTest.tapByWords(home.binding.headerView.getViewAllText());
        reach(main, R.id.account_menu_fragment);
        AccountMenuFragment menu = (AccountMenuFragment) mainFragment(main);
        // The details screen is a child of the account menu; it is awaited until created and its
        // view exists, then taken as the first such child.
        waitFor(() -> menu.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AccountDetailsFragment && f.getView() != null));
        AccountDetailsFragment details = (AccountDetailsFragment) menu.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountDetailsFragment).findFirst().get();

        DocumentsJourneyTest.tapByWords(details.binding.actionButton);
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        assertEquals(main.getString(R.string.connected_cash_rewards_dialog_text),
                String.valueOf(LoginJourneyTest.alert(main).getBinding().valueView.getText()));
        LoginJourneyTest.tap(LoginJourneyTest.alert(main), main.getString(R.string.yes));
        String link = String.valueOf(LoginJourneyTest.started(main).getData());
        assertTrue(link, link.contains("IdpInitiatedSignOn"));
    }

    /**
     * Finds the prescription savings alert, opens it, and checks the pharmacy compared against,
     * the savings title and the dial intent from the pharmacy's phone.
     */
    @Test
    public void prescriptionSavingsOpportunityShowsTheSavingsAndCallsThePharmacy() {
        ActivityMain main = signedInMain();
        tapWord(main, main.getString(R.string.header_alerts));
        reach(main, R.id.notification_center_fragment);
        NotificationCenterFragment center = (NotificationCenterFragment) mainFragment(main);
        NotificationAdapter alerts = (NotificationAdapter) center.binding.notificationList.getAdapter();
        // The main screen and the center each load the alerts: the row is taken once the server has answered both.
        waitFor(() -> alerts.opportunities.stream().anyMatch(o -> o.getType() == OpportunityType.PRESCRIPTION_SAVINGS) && server.quietFor(300));
        // The row is the alert's position in the adapter's combined items list, which is what
        // findViewHolderForAdapterPosition expects.
        int row = alerts.items.indexOf(alerts.opportunities.stream()
                .filter(o -> o.getType() == OpportunityType.PRESCRIPTION_SAVINGS).findFirst().get());
        // The list scrolls to the row, as a drag does.
        center.binding.notificationList.scrollToPosition(row);
        // A view holder exists only for laid-out rows, so the tap waits until the scrolled row is
        // laid out.
        waitFor(() -> ProfileJourneyTest.laidOut(center.binding.notificationList, row));
        DocumentsJourneyTest.tapByWords(((OpportunityViewHolder) center.binding.notificationList.findViewHolderForAdapterPosition(row)).binding.contentLayout);
        reach(main, R.id.prescription_savings_fragment);

        PrescriptionSavingsBinding savings = binding(main);
        // The user's own pharmacy is the one the savings are measured against.
        waitFor(() -> savings.firstTable.getShownPharmacy() != null
                && "Northside Pharmacy".equals(savings.firstTable.getShownPharmacy().getName()));
        assertEquals(main.getString(R.string.prescription_savings_use_card_pharmacy), String.valueOf(savings.savingsLabel.getText()));
        // Expected savings are 4 × (42.0 − 18.4) = 94.4, passed through the same
        // DateFormats.formatCurrency the screen is expected to use, so the comparison does not
        // depend on the currency format.
        assertEquals(DateFormats.formatCurrency(4 * (42.0 - 18.4)), String.valueOf(savings.titleText.getText()));
        DocumentsJourneyTest.tapByWords(savings.secondTable.getPharmacyPhoneEt());
        Intent dial = LoginJourneyTest.started(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone field starts a dial intent, not a call, with a tel: URI of the digits alone.
        assertEquals("tel:2075550121", String.valueOf(dial.getData()));
    }

    /**
     * The portal is a local asset page given its data in the query, so the URL without its query
     * must be the template file itself.
     */
    @Test
    public void claimsTrackerLoadsTheHealthRecordsPortalWithTheAccessToken() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Claims tracker", R.id.tpa_stream_portal);
        TpaStreamFragment portal = (TpaStreamFragment) mainFragment(main);
        // The web view loads only after the token request returns, so the last loaded URL is
        // polled until present.
        waitFor(() -> shadowOf(portal.binding.webView).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(portal.binding.webView).getLastLoadedUrl());
        assertEquals("file:///android_asset/webTemplates/tpa_stream.html", page.buildUpon().clearQuery().toString());
        // The token's length must be 48 and the first name must match the signed-in user's.
        assertEquals(48, page.getQueryParameter("token").length());
        assertEquals("Jordan", page.getQueryParameter("firstName"));
    }

    @Test
    public void pharmacySearchStartsFromTheStoredRadius() throws java.io.IOException {
        // With 50 miles stored, the distance row shows 50 and Search asks for 50: near 04064 that lists five pharmacies (one at 10).
        useServerData(data -> data.replaceFirst("(\"TpaUtmSource\": \"acme-mobile\",)", "$1 \"Radius\": 50,"));
        ActivityMain main = signedInMain();
        ZenviLioRadiusBinding search = pharmacySearch(main);
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("50 miles"));
        field(search.getRoot(), "ZIP code").setText("04064");
        // The name is cleared so the search is by ZIP and radius alone.
        field(search.getRoot(), "Pharmacy name").setText("");
        assertTrue(clickText(search.getRoot(), "Search"));
        reach(main, R.id.provider_search_results_fragment);
        ProviderListAdapter near = FindCareJourneyTest.providers(binding(main));
        waitFor(() -> near.getItemCount() > 0);
        // A 50-mile search near 04064 must return exactly five pharmacies.
        assertEquals(5, near.getItemCount());
    }

    @Test
    public void pharmacyPickedFromTheSearchBecomesMyPharmacy() {
        ActivityMain main = signedInMain();
        ZenviLioRadiusBinding search = pharmacySearch(main);
        // The distance row shows its miles and picks another distance from its list.
        tapWord(main, "10 miles");
        pickFromList(main, "25 miles");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("25 miles"));
        // The participant keeps the radius the drug price search reads.
        waitFor(() -> server.record("jordan.avery").getAsJsonObject("Participant").has("Radius")
                && server.record("jordan.avery").getAsJsonObject("Participant").get("Radius").getAsInt() == 25);
        // Search starts from the radius picked: with no name, near 04064 it lists the pharmacies from 9 to 13 miles away.
        field(search.getRoot(), "ZIP code").setText("04064");
        field(search.getRoot(), "Pharmacy name").setText("");
        assertTrue(clickText(search.getRoot(), "Search"));
        reach(main, R.id.provider_search_results_fragment);
        ProviderListAdapter near = FindCareJourneyTest.providers(binding(main));
        waitFor(() -> near.getItemCount() > 0);
        // Five pharmacies lie within the 25-mile radius from 04064.
        assertEquals(5, near.getItemCount());
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.pharmacy_name_search_fragment);
        ZenviLioRadiusBinding named = binding(main);
        // A ZIP change before the nonsense name shows that a name matching nothing returns an
        // empty list.
        field(named.getRoot(), "ZIP code").setText("04101");
        // A name no pharmacy has lists none.
        field(named.getRoot(), "Pharmacy name").setText("Zzyzx");
        assertTrue(clickText(named.getRoot(), "Search"));
        reach(main, R.id.provider_search_results_fragment);
        assertEquals(0, FindCareJourneyTest.providers(binding(main)).getItemCount());
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.pharmacy_name_search_fragment);
        // Part of a name lists only the pharmacies whose names hold it.
        ZenviLioRadiusBinding again = binding(main);
        // The ZIP stays 04101 from the previous search; only the name is changed.
        field(again.getRoot(), "Pharmacy name").setText("Harbor");
        assertTrue(clickText(again.getRoot(), "Search"));
        reach(main, R.id.provider_search_results_fragment);
        PillMenuBinding results = binding(main);
        ProviderListAdapter found = FindCareJourneyTest.providers(results);
        waitFor(() -> found.getItemCount() > 0);
        assertEquals(1, found.getItemCount());
        // The single match is read from filteredProviders, the adapter's shown list, and its
        // display name must be the expected pharmacy.
        assertEquals("Harborview Drug", ((ProviderItem) found.filteredProviders.get(0)).displayName.get());
        // Tapping the result returns to the cabinet, whose participant must then carry that
        // pharmacy, polled until the save reaches the view model.
        clickPosition(results.itemList, 0);
        reach(main, R.id.medicine_cabinet_fragment);
        ZenviLioFragment cabinet = (ZenviLioFragment) mainFragment(main);
        waitFor(() -> cabinet.getViewModel2().participant.get() != null
                && "Harborview Drug".equals(cabinet.getViewModel2().participant.get().getPharmacy().getName()));
    }

    /**
     * A three-digit ZIP must show the ZIP error text, refuse the Search tap, and leave the app on
     * the pharmacy search.
     */
    @Test
    public void pharmacySearchRefusesAShortZipCode() {
        ActivityMain main = signedInMain();
        ZenviLioRadiusBinding search = pharmacySearch(main);
        // Once typed into, the field shows its error and Search takes no tap.
        field(search.getRoot(), "ZIP code").setText("041");
        settle();
        assertTrue(search.profile.getSearchValidator().validity.get());
        assertFalse(clickText(search.getRoot(), "Search"));
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.find_care_search_zip_error)));
        // The unchanged destination confirms that no search results screen was opened.
        assertEquals(R.id.pharmacy_name_search_fragment, mainNav(main).getCurrentDestination().getId());
    }

    // ---- helpers ----
    /** The calculator from the side menu, then the conditions of its member row (0 is the employee). */
    static OnboardingConditionsBinding editConditions(ActivityMain main, int member) {
        // Waits for the three member rows before picking one, so the index addresses a laid-out
        // row; member is the row index in manualContainer.
        fromSideMenu(main, "Funding calculator", R.id.funding_calculator_fragment);
        GalriDexBinding calculator = binding(main);
        waitFor(() -> calculator.manualContainer.getChildCount() == 3);
        assertTrue(clickText(calculator.manualContainer.getChildAt(member), "Edit"));
        reach(main, R.id.edit_conditions_fragment);
        OnboardingConditionsBinding conditions = binding(main);
        // Returns only once conditions row 2 is laid out, so ticks on rows 0 to 2 can find their
        // view holders.
        waitFor(() -> ProfileJourneyTest.laidOut(conditions.pageList, 2));
        return conditions;
    }

    static void tick(OnboardingConditionsBinding conditions, int position) {
        // Scrolling first makes a view holder exist for the position; the cast reaches the row's
        // checkbox, which is tapped by its words.
        conditions.pageList.scrollToPosition(position);
        DocumentsJourneyTest.tapByWords(((ConditionsAdapter.ViewHolder) conditions.pageList.findViewHolderForAdapterPosition(position)).getBinding().checkBox);
    }

    static String savedConditions() {
        // Reads the stored conditions from the server and returns them as compact JSON text, so
        // callers compare order and fields in one string.
        return server.record("jordan.avery").getAsJsonObject("Participant").getAsJsonArray("Conditions").toString();
    }

    /** A key in the int-table form the app's key builder reads: each character then three fillers, and ten times the length. */
    static String keyTable(String key) {
        StringBuilder codes = new StringBuilder();
        for (char c : key.toCharArray()) {
            codes.append((int) c).append(",0,0,0,");
        }
        return codes.append(key.length() * 10).toString();
    }

    /** The pharmacy search, from the cabinet's pharmacy row. */
    static ZenviLioRadiusBinding pharmacySearch(ActivityMain main) {
        // Location permission is granted before the search opens, so the screen does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(clickText(cabinet(main).getRoot(), "Change pharmacy"));
        reach(main, R.id.pharmacy_name_search_fragment);
        // Gives the search screen time to load its stored radius and fields before the binding is
        // returned.
        settle();
        return binding(main);
    }


    /** The medicine cabinet from the side menu, with the seeded prescriptions listed. */
    static ArrowedListBinding cabinet(ActivityMain main) {
        fromSideMenu(main, "Medicine cabinet", R.id.medicine_cabinet_fragment);
        ArrowedListBinding cabinet = binding(main);
        // Waits until both seeded prescriptions are listed, so callers can open row 0 or 1 at
        // once.
        waitFor(() -> prescriptions(cabinet).size() == 2);
        return cabinet;
    }

    static java.util.List<Prescription> prescriptions(ArrowedListBinding cabinet) {
        // Reads the list straight from the cabinet adapter, so it reflects what the screen holds,
        // not the server.
        return ((ZenviLioFragment.PrescriptionsAdapter) cabinet.prescriptionsList.getAdapter()).getPrescriptions();
    }

    /** From the cabinet's add button, Lipitor's first form, onto the add form. */
    static void addLipitor(ActivityMain main) {
        // The cabinet must be loaded first, since the Add prescription button is on it.
        ArrowedListBinding cabinet = cabinet(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(clickText(cabinet.getRoot(), "Add prescription"));
        reach(main, R.id.prescription_search_fragment);
        SearchListBinding3 names = binding(main);
        // The search field is found by its own hint text, so the lookup does not depend on a fixed
        // label.
        field(names.getRoot(), String.valueOf(names.searchField.getBinding().inputText.getHint())).setText("Lipitor");
        // The first drug row and then the first form row are clicked only once laid out, since
        // each list fills after a search.
        waitFor(() -> ProfileJourneyTest.laidOut(names.recyclerView, 0));
        clickPosition(names.recyclerView, 0);
        reach(main, R.id.drug_type_search_details_fragment);
        SearchListBinding4 types = binding(main);
        waitFor(() -> ProfileJourneyTest.laidOut(types.recyclerView, 0));
        clickPosition(types.recyclerView, 0);
        reach(main, R.id.add_prescription_fragment);
    }

    /** Taps the cabinet's row at position, which opens the prescription's details. */
    static void openPrescription(ActivityMain main, ArrowedListBinding cabinet, int position) {
        // The position is the adapter position in the cabinet's list, matching the index into
        // prescriptions.
        clickPosition(cabinet.prescriptionsList, position);
        reach(main, R.id.prescription_details_fragment);
    }

    /** Waits for the main screen to show the destination; names the one shown when it does not. */
    static void reach(ActivityMain main, int destination) {
        // A timeout from waitFor is replaced by a message naming the expected and the shown
        // destination by resource name, noting when the activity is finishing.
        try {
            waitFor(() -> mainNav(main).getCurrentDestination().getId() == destination);
        } catch (AssertionError e) {
            throw new AssertionError("expected " + main.getResources().getResourceEntryName(destination) + ", shown: "
                    + main.getResources().getResourceEntryName(mainNav(main).getCurrentDestination().getId())
                    + (main.isFinishing() ? " (finishing)" : ""));
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(ActivityMain main) {
        // The binding's type is inferred from the caller's variable; a mismatch fails with
        // ClassCastException where the result is assigned.
        return (T) DataBindingUtil.getBinding(mainFragment(main).requireView());
    }

    static void settle() {
        // Runs main looper tasks due within two seconds of simulated time, letting posted work and
        // short delays finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the eligibility check from the side menu and shows its camera a frame holding the barcode. */
    static CameraPreviewBinding scan(ActivityMain main, String barcode) {
        // The stand-ins keep the last test's frame and barcodes: the screen's camera starts with none.
        ProcessCameraProvider.setTestFrame(null);
        // The barcode list is set before the screen opens, so the first analysed frame already
        // yields it.
        BarcodeScannerImpl.setTestResults(Collections.singletonList(new Barcode(barcode)));
        // Camera permission is granted first so the check eligibility screen starts its camera
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fromSideMenu(main, "Check eligibility", R.id.check_eligibility_fragment);
        CameraPreviewBinding scanner = binding(main);
        // The frame is handed over only after the screen is shown, so the camera gets it once
        // bound.
        ProcessCameraProvider.setTestFrame(frame());
        return scanner;
    }

    /** A camera frame: the scanner stand-in reads the barcodes the test set, whatever the picture. */
    static ImageProxy frame() {
        // Only dimensions and format are given; the plane array is empty, so nothing reads pixel
        // data.
        Image image = new Image() {
            @Override public int getFormat() { return 35; }
            @Override public int getWidth() { return 640; }
            @Override public int getHeight() { return 480; }
            @Override public long getTimestamp() { return 0; }
            @Override public Plane[] getPlanes() { return new Plane[0]; }
            @Override public void close() { }
            // These two methods are declared without @Override.
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
        };
        // ImageInfo is built from a lambda returning 0 for its one abstract method.
        ImageInfo info = () -> 0;
        // close does nothing, so the frame can be handed out repeatedly without running out.
        return new ImageProxy() {
            @Override public void close() { }
            @Override public Image getImage() { return image; }
            @Override public ImageInfo getImageInfo() { return info; }
        };
    }

    /** Types the amount into the price field once the finger has put the caret there (the field then shows its currency sign). */
    static void typePrice(View form, String amount) {
        // The price field is found by its label on the given form view.
        EditText price = field(form, "Price");
        price.requestFocus();
        // Focus and settle come before typing so the field's focus handling has run and the
        // currency sign is in place.
        settle();
        // The whole Editable is replaced from 0 to its length, so any prefilled text is
        // overwritten rather than appended to.
        price.getText().replace(0, price.getText().length(), amount);
    }
}
