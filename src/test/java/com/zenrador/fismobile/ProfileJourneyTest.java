/*
 * Drives the profile area of the main activity under Robolectric: the profile menu, personal
 * information, profile and dependent editing, the reimbursement method and sign-out. Each test
 * checks the screens shown and the seeded user's record on the test server. mainScreen signs in
 * and waits until the activity stops being recreated and sits on home. openProfileRow builds on
 * it, personalInfo on openProfileRow, and editProfile and dependentDetails on personalInfo, each
 * one reaching a deeper screen. The last test swaps the thread's uncaught exception handler to
 * collect errors from loads that finish after sign-out, and restores it in finally.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CheckBoxesBinding;
import app.databinding.DependentDetailsBinding2;
import app.databinding.OnboardingBinding3;
import app.databinding.SubmitConfirmBindingBase;
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeFragment;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import app.databinding.ProfileBinding3;
import app.profile.coroutines.DependentError;
import app.profile.coroutines.ProfileFieldError;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import app.forms.AccountsHolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.zenrador.fismobile.fragment.profile.AddDependentFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 76-81 and 86: the profile menu, personal information, the profile and dependents, the reimbursement method, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJourneyTest extends JourneyTestBase {

    /**
     * Signs in with the seeded login (remembered on the device when remember is set) and returns the main screen once
     * it has settled: the home screen applies the user's language when the profile arrives, and that recreates the
     * activity.
     */
    static ActivityMain mainScreen(boolean remember) {
        ActivityLogin login = signIn("jordan.avery", "Harbor!2026");
        // The remember flag is written into the login view model's usernameInvalid field before
        // the mailed code step produces the main screen's intent.
        login.getViewModel().usernameInvalid.set(remember);
        // The controller is kept because the activity it holds is replaced when the language is
        // applied, and each pass of the loop below reads the current instance.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, enterMailedCode(login)).setup();
        // The loop polls for up to 20 seconds of wall time, running idle before each check and
        // sleeping 50 ms after it.
        long end = System.currentTimeMillis() + 20_000;
        ActivityMain last = null;
        long stableSince = 0;
        while (System.currentTimeMillis() < end) {
            idle();
            ActivityMain now = controller.get();
            // A LANGUAGE_CODE in the preferences marks the profile's language as applied. Before
            // that, another recreation may still come.
            boolean languageApplied = AccountsHolder.INSTANCE.getPreferences().getString("LANGUAGE_CODE", null) != null;
            // Each new activity instance restarts the one-second stability window. Home is
            // accepted only when the same instance has lasted over 1000 ms, the language is set
            // and navigation is on home. A recreation 3.2 s into the wait, for example, allows no
            // return before about 4.2 s.
            if (now != last) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (languageApplied && System.currentTimeMillis() - stableSince > 1000
                    && mainNav(now).getCurrentDestination() != null
                    && mainNav(now).getCurrentDestination().getId() == R.id.home_fragment) {
                return now;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the main screen did not settle on home");
    }

    /** The header's profile icon opens the profile menu; the row at position opens the screen the user picks. */
    static ActivityMain openProfileRow(int position, int destination) {
        // Signs in without remembering the device, then opens the profile menu from the header.
        ActivityMain main = mainScreen(false);
        tapWord(main, main.getString(R.string.header_profile));
        ProfileJourneyTest.waitForScreen(main, R.id.profile2_fragment);
        RecyclerView menu = mainFragment(main).requireView().findViewById(R.id.recycler_view);
        // The menu must have a row at the requested position before it is clicked, or the click
        // would miss.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > position);
        clickPosition(menu, position);
        ProfileJourneyTest.waitForScreen(main, destination);
        return main;
    }

    /** Waits for the main screen to show the destination; a timeout names the screen shown instead. */
    static void waitForScreen(ActivityMain main, int destination) {
        try {
            // On a timeout, the error names the expected and the actual destination by resource
            // entry name, adds the latest toast and dialog text, and keeps waitFor's error as the
            // cause.
            waitFor(() -> mainNav(main).getCurrentDestination().getId() == destination);
        } catch (AssertionError e) {
            throw new AssertionError("expected " + main.getResources().getResourceEntryName(destination) + " but on "
                    + main.getResources().getResourceEntryName(mainNav(main).getCurrentDestination().getId())
                    + "; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                    + "; dialog: " + dialogText(main), e);
        }
    }

    /** Lays the list out (the test window draws nothing) and tells whether the row at position is there. */
    static boolean laidOut(RecyclerView list, int position) {
        nextFrame();
        // findViewHolderForAdapterPosition returns null for an unbound row, so false means either
        // that the row is not laid out or that the adapter lacks it.
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    /** Personal information with the user and the dependents loaded. */
    private static ActivityMain personalInfo() {
        // Row 0 of the profile menu opens personal information. The wait needs both the loaded
        // profile and two rows in repaymentList, the list that dependentDetails opens as
        // dependents.
        ActivityMain main = openProfileRow(0, R.id.personal_info_fragment);
        ProfileBinding3 info = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> info.profile != null && "Jordan".equals(info.profile.getFirstName())
                && info.repaymentList.getAdapter().getItemCount() == 2);
        return main;
    }

    private static ActivityMain editProfile() {
        ActivityMain main = personalInfo();
        ProfileBinding3 info = DataBindingUtil.getBinding(mainFragment(main).requireView());
        assertTrue(clickText(info.getRoot(), "Edit profile"));
        ProfileJourneyTest.waitForScreen(main, R.id.edit_profile_fragment);
        android.widget.TextView email = (android.widget.TextView) labelled(mainFragment(main).requireView(), "Email");
        // The email field must show the seeded address before the form is used.
        waitFor(() -> "jordan.avery@example.com".equals(String.valueOf(email.getText())));
        // The pages before it reload the same employee: the form fills again with each answer.
        waitFor(() -> server.quietFor(300));
        // Waiting for a quiet server and then for loading to end keeps later edits from being
        // overwritten by a refill.
        waitWhileLoading(email);
        return main;
    }

    /** The dependent details of the dependent at position in the personal information list. */
    static ActivityMain dependentDetails(int position) {
        ActivityMain main = personalInfo();
        RecyclerView dependents = DataBindingUtil.<ProfileBinding3>getBinding(mainFragment(main).requireView()).repaymentList;
        // The list must reach the requested position before the click.
        waitFor(() -> dependents.getAdapter().getItemCount() > position);
        clickPosition(dependents, position);
        ProfileJourneyTest.waitForScreen(main, R.id.dependent_details_fragment);
        DependentDetailsBinding2 details = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The details count as ready once detailsContainer has children. The edit test then
        // expects two of them.
        waitFor(() -> details.detailsContainer.getChildCount() > 0);
        return main;
    }

    @Test
    public void profileMenuListsFiveRowsAndOpensLoginSettings() {
        // Row 3 opens login settings. Popping back returns to the profile menu, whose row count is
        // checked after a layout pass.
        ActivityMain main = openProfileRow(3, R.id.settings_fragment);
        assertEquals(R.id.settings_fragment, mainNav(main).getCurrentDestination().getId());
        mainNav(main).popBackStack();
        ProfileJourneyTest.waitForScreen(main, R.id.profile2_fragment);
        RecyclerView menu = mainFragment(main).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> menu.getAdapter() != null && ProfileJourneyTest.laidOut(menu, 0));
        assertEquals(5, menu.getAdapter().getItemCount());
    }

    @Test
    public void personalInformationShowsTheUserAndTheDependents() {
        ActivityMain main = personalInfo();
        ProfileBinding3 info = DataBindingUtil.getBinding(mainFragment(main).requireView());
        assertEquals("Avery", info.profile.getLastName());
        List<String> shown = visibleTexts(main);
        // The email is expected in the masked form that Logger.maskEmail gives, and the phone
        // shows only its last four digits.
        assertTrue(shown.toString(), shown.contains(app.startup.Logger.maskEmail("jordan.avery@example.com")));
        assertTrue(shown.toString(), shown.contains("(***) *** - 0177"));
        assertTrue(shown.toString(), shown.contains("41 Fore Street, Apt 3\nPortland\nMaine\n04101"));
        for (String label : new String[] {"Date of birth", "Gender", "Phone", "Mobile number", "Email", "Home address",
                "Shipping address", "Reimbursement method", "Employer", "Employer ID", "Employee status"}) {
            // Labels may end in a colon or in asterisks, as on required rows. The regex strips any
            // trailing run of those before comparing, so Email: and Phone* both match.
            assertTrue(label + " in " + shown, shown.stream().anyMatch(t -> label.equals(t.replaceAll("[:*]+$", ""))));
        }
        // Each HSA contribution account is a row of its own that opens the account's details.
        waitFor(() -> info.transactionsList.getAdapter().getItemCount() == 2);
        // Tapping an account row by its name opens that HSA contribution account's details.
        assertTrue(clickText(info.getRoot(), "Household checking"));
        ProfileJourneyTest.waitForScreen(main, R.id.hsa_contributions_account_details_fragment);
    }

    @Test
    public void editProfileSavesTheNewAddressOnTheServer() {
        ActivityMain main = editProfile();
        android.view.View form = mainFragment(main).requireView();
        android.widget.Spinner state = (android.widget.Spinner) labelled(form, "State");
        List<String> states = java.util.Arrays.asList(main.getResources().getStringArray(R.array.states));
        // Spinner entries have the form code|name. The form loads with Maine selected, and New
        // Hampshire is picked by its index in the same array.
        waitFor(() -> state.getSelectedItemPosition() == states.indexOf("ME|Maine"));
        field(form, "Address").setText("77 Exchange Street");
        state.setSelection(states.indexOf("NH|New Hampshire"));
        // The shipping rows show, and are sent, once "Use a different shipping address" is ticked.
        assertTrue(labelled(form, "Shipping city") == null);
        assertTrue(clickText(form, "Use a different shipping address"));
        idle();
        field(form, "Shipping city").setText("Keene");
        field(form, "Shipping ZIP code").setText("03431");
        // nextFrame and idle let the typed fields settle before Save is tapped.
        nextFrame();
        idle();
        assertTrue(clickText(form, "Save"));
        idle();
        ProfileJourneyTest.waitForScreen(main, R.id.personal_info_fragment);
        ProfileBinding3 info = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> info.profile != null && "77 Exchange Street".equals(info.profile.getAddressLine1()));
        // The shown address keeps the unchanged apartment, city and ZIP; only line one and the
        // state differ.
        assertTrue(visibleTexts(main).contains("77 Exchange Street, Apt 3\nPortland\nNew Hampshire\n04101"));
        // The server stores the state as its code, NH, the part before the bar in the spinner
        // entry.
        assertEquals("77 Exchange Street", server.record("jordan.avery").getAsJsonObject("Employee").get("AddressLine1").getAsString());
        assertEquals("NH", server.record("jordan.avery").getAsJsonObject("Employee").get("State").getAsString());
        assertEquals("Keene", server.record("jordan.avery").getAsJsonObject("Employee").get("ShippingAddressCity").getAsString());
        assertEquals("03431", server.record("jordan.avery").getAsJsonObject("Employee").get("ShippingAddressZip").getAsString());
    }

    @Test
    public void editProfileRefusesAnInvalidEmailAndZipAndStays() {
        ActivityMain main = editProfile();
        android.view.View form = mainFragment(main).requireView();
        // Three invalid values are entered: an email with nothing after the @, a six-digit phone
        // and a three-digit ZIP. The view model's fieldError is checked for email and ZIP, while
        // all three messages must be visible.
        field(form, "Email").setText("morgan.avery@");
        field(form, "Phone").setText("207555");
        field(form, "ZIP code").setText("043");
        assertTrue(clickText(form, "Save"));
        idle();
        EditProfileFragment edit = (EditProfileFragment) mainFragment(main);
        assertTrue(edit.getEditViewModel().fieldError.contains(ProfileFieldError.EMAIL_ERROR));
        assertTrue(edit.getEditViewModel().fieldError.contains(ProfileFieldError.ZIP_ERROR));
        // Each refused row shows its message.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList(
                "Please enter a valid email address.", "Phone number must have 10 digits.", "ZIP code must have 5 digits.")));
        assertEquals(R.id.edit_profile_fragment, mainNav(main).getCurrentDestination().getId());
        // The stored email is unchanged, so the refused form sent nothing.
        assertEquals("jordan.avery@example.com", server.record("jordan.avery").getAsJsonObject("Employee").get("Email").getAsString());
    }

    @Test
    public void addDependentSavesTheDependentAndLinksTheAccounts() {
        ActivityMain main = personalInfo();
        assertTrue(clickText(mainFragment(main).requireView(), "Add dependent"));
        ProfileJourneyTest.waitForScreen(main, R.id.add_dependent_fragment);
        AddDependentFragment add = (AddDependentFragment) mainFragment(main);
        // The gender and full-time student rows show their words and the answers picked; the shipping rows show once ticked.
        assertTrue(readable(add.requireView(), "Gender") && readable(add.requireView(), "Full-time student"));
        assertTrue(clickText(add.requireView(), "Gender"));
        // pickFromList chooses the answer from the list that the row's tap opened.
        pickFromList(main, "Female");
        assertTrue(clickText(add.requireView(), "Full-time student"));
        pickFromList(main, "Yes");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList("Female", "Yes")));
        assertTrue(clickText(add.requireView(), "Use a different shipping address"));
        idle();
        field(add.requireView(), "Shipping address").setText("PO Box 77");
        field(add.requireView(), "Shipping city").setText("Orono");
        field(add.requireView(), "Shipping ZIP code").setText("04473");
        // The shipping state row shows the state picked.
        tapLabelled(add.requireView(), "Shipping state");
        pickFromList(main, "New Hampshire");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("New Hampshire"));
        // saveDependent fills the remaining fields with the given SSN and saves, which moves the
        // flow to the accounts step.
        saveDependent(add.binding, add.getDependentViewModel(), "123456789");
        ProfileJourneyTest.waitForScreen(main, R.id.add_dependent_accounts_fragment);
        // Back on the form, the Date of birth row shows the date the form holds.
        main.getOnBackPressedDispatcher().onBackPressed();
        ProfileJourneyTest.waitForScreen(main, R.id.add_dependent_fragment);
        idle();
        // The expected date goes through the app's own DateUtils.formatMediumDate, so the check
        // follows the app's format rather than a fixed string.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains(app.format.DateUtils.formatMediumDate(new java.util.Date(1400000000000L))));
        // Saving again reaches the accounts step a second time.
        assertTrue(clickText(mainFragment(main).requireView(), "Save"));
        ProfileJourneyTest.waitForScreen(main, R.id.add_dependent_accounts_fragment);

        app.dependent.DependentAccountsFragment accounts = (app.dependent.DependentAccountsFragment) mainFragment(main);
        waitFor(() -> accounts.getAccountAdapter() != null && accounts.getAccountAdapter().getItemCount() > 0);
        List<String> shown = visibleTexts(main);
        // Each account card names the account first, then its plan dates.
        String header = accounts.getAccountAdapter().accounts.get(0).item.getDisplayHeader();
        // The plan-dates line is found as the first visible text holding two four-digit runs. The
        // header must sit right before it: a header at index 4 needs the dates at index 5.
        int dates = shown.indexOf(shown.stream().filter(t -> t.matches(".*\\d{4}.*\\d{4}.*")).findFirst().orElse(""));
        assertTrue(shown.toString(), shown.indexOf(header) >= 0 && shown.indexOf(header) == dates - 1);
        // Two booleans are compared: the issue-card confirmation must be visible exactly when a
        // Yes is visible.
        assertEquals(shown.toString(), shown.contains("Yes"), shown.contains(main.getString(R.string.add_dependents_issue_card_confirmation)));
        assertTrue(clickText(accounts.requireView(), "Submit"));
        waitFor(() -> dialogText(main) != null);
        assertEquals(main.getString(R.string.add_dependent_dependent_saved_message), dialogText(main));
        // The server then holds three dependents. The new one is appended at index 2 with
        // relationship 2, state ME, the student flag, Orono as the shipping city, NH as the
        // shipping state and at least one linked account key.
        com.google.gson.JsonArray saved = server.record("jordan.avery").getAsJsonArray("Dependents");
        assertEquals(3, saved.size());
        assertEquals("Riley", saved.get(2).getAsJsonObject().get("FirstName").getAsString());
        assertEquals(2, saved.get(2).getAsJsonObject().get("Relationship").getAsInt());
        assertEquals("ME", saved.get(2).getAsJsonObject().get("State").getAsString());
        assertTrue(saved.get(2).getAsJsonObject().get("FullTimeStudent").getAsBoolean());
        assertEquals("Orono", saved.get(2).getAsJsonObject().get("ShippingAddressCity").getAsString());
        assertEquals("NH", saved.get(2).getAsJsonObject().get("ShippingAddressState").getAsString());
        assertTrue(saved.get(2).getAsJsonObject().getAsJsonArray("LinkedFlexAcctKeys").size() > 0);
    }

    /** Turned while the gender list shows, the add-dependent form comes back without the list. */
    @Test
    public void theGenderListClosesWhenTheScreenIsMadeAgain() {
        ActivityMain main = personalInfo();
        assertTrue(clickText(mainFragment(main).requireView(), "Add dependent"));
        ProfileJourneyTest.waitForScreen(main, R.id.add_dependent_fragment);
        assertTrue(clickText(mainFragment(main).requireView(), "Gender"));
        idle();
        // The gender list shows as a dialog fragment tagged ListItemsDialog.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ListItemsDialog") != null);
        // recreated returns the new activity. The destination survives, and the dialog fragment's
        // absence is waited for rather than asserted at once.
        ActivityMain next = recreated(main);
        assertEquals(R.id.add_dependent_fragment, mainNav(next).getCurrentDestination().getId());
        waitFor(() -> next.getSupportFragmentManager().findFragmentByTag("ListItemsDialog") == null);
    }

    /** Add dependent: an empty form, then an SSN that is not nine digits, is refused by the form; nothing reaches the server. */
    @Test
    public void addDependentRefusesAnInvalidSsnAndStays() {
        ActivityMain main = personalInfo();
        assertTrue(clickText(mainFragment(main).requireView(), "Add dependent"));
        ProfileJourneyTest.waitForScreen(main, R.id.add_dependent_fragment);
        AddDependentFragment add = (AddDependentFragment) mainFragment(main);
        // Saving the empty form records at least the five empty-field errors in the view model,
        // and the first-name message shows.
        assertTrue(clickText(add.requireView(), "Save"));
        idle();
        assertTrue(add.getDependentViewModel().errors.toString(), add.getDependentViewModel().errors.containsAll(java.util.Arrays.asList(
                DependentError.FIRST_NAME_EMPTY, DependentError.LAST_NAME_EMPTY, DependentError.ADDRESS_EMPTY, DependentError.CITY_EMPTY, DependentError.ZIP_EMPTY)));
        assertTrue(visibleTexts(main).contains(main.getString(R.string.dependent_editor_error_fn_required)));
        // A five-digit SSN adds SSN_INVALID and sets the length message as the Social Security
        // number field's own error, which is read through getError.
        saveDependent(add.binding, add.getDependentViewModel(), "12345");
        idle();
        assertTrue(add.getDependentViewModel().errors.contains(DependentError.SSN_INVALID));
        assertEquals(main.getString(R.string.dependent_editor_error_ssn_length),
                String.valueOf(((android.widget.TextView) labelled(add.requireView(), "Social Security number")).getError()));
        assertEquals(R.id.add_dependent_fragment, mainNav(main).getCurrentDestination().getId());
        // The server still holds only its two seeded dependents.
        assertEquals(2, server.record("jordan.avery").getAsJsonArray("Dependents").size());
    }

    /** Casey's details list her two accounts; a new city and shipping address are saved and her account links kept. */
    @Test
    public void dependentDetailsOpenAndTheEditedCityIsSaved() {
        ActivityMain main = dependentDetails(0);
        DependentDetailsBinding2 details = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The header names the first dependent, and the container holds two children, one for each
        // of her accounts.
        assertEquals("Request a card for Casey Avery", String.valueOf(details.nameText.getText()));
        assertEquals(2, details.detailsContainer.getChildCount());
        assertTrue(clickText(details.getRoot(), "Edit"));
        ProfileJourneyTest.waitForScreen(main, R.id.edit_dependent_fragment);
        android.view.View edit = mainFragment(main).requireView();
        android.widget.TextView city = (android.widget.TextView) labelled(edit, "City");
        waitFor(() -> "Portland".equals(String.valueOf(city.getText())));
        assertEquals("2075550178", String.valueOf(((android.widget.TextView) labelled(edit, "Phone")).getText()));
        // The shipping rows show only while "Use a different shipping address" is ticked.
        android.widget.CheckBox differs = DataBindingUtil.<app.databinding.ProfileEditorBinding>getBinding(edit).sameAsShippingCheckBox;
        assertEquals("Use a different shipping address", String.valueOf(differs.getText()));
        // Whatever the box's starting state, a tap flips whether Shipping city shows, so the check
        // holds for either seed.
        boolean ticked = differs.isChecked();
        assertEquals(ticked, visibleTexts(main).contains("Shipping city"));
        assertTrue(clickText(edit, "Use a different shipping address"));
        idle();
        assertEquals(!ticked, visibleTexts(main).contains("Shipping city"));
        // "Use my address" puts the user's own state in the State row over a picked one.
        assertTrue(clickText(edit, "State"));
        pickFromList(main, "New Hampshire");
        tapWord(main, "Use my address");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Maine") && !visibleTexts(main).contains("New Hampshire"));
        // The remaining fields are filled and the shipping state is picked before Save.
        field(edit, "City").setText("Bangor");
        field(edit, "Shipping address").setText("PO Box 77");
        field(edit, "Shipping city").setText("Orono");
        field(edit, "Shipping ZIP code").setText("04473");
        assertTrue(clickText(edit, "Shipping state"));
        pickFromList(main, "Maine");
        assertTrue(clickText(edit, "Save"));
        ProfileJourneyTest.waitForScreen(main, R.id.dependent_details_fragment);
        DependentDetailsBinding2 reloaded = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> reloaded.dependent != null && "Bangor".equals(reloaded.dependent.getCity()));
        com.google.gson.JsonObject casey = server.record("jordan.avery").getAsJsonArray("Dependents").get(0).getAsJsonObject();
        assertEquals("Bangor", casey.get("City").getAsString());
        // The state is ME even though New Hampshire was picked before Use my address replaced it.
        assertEquals("ME", casey.get("State").getAsString());
        assertEquals("Orono", casey.get("ShippingAddressCity").getAsString());
        assertEquals("ME", casey.get("ShippingAddressState").getAsString());
        // The account links must come back as the same two keys in the same order, compared as
        // JSON text.
        assertEquals("[1001,1003]", casey.get("LinkedFlexAcctKeys").toString());
    }

    /** Edit dependent: an emptied city is refused by the form and the screen stays. */
    @Test
    public void editDependentRefusesAnEmptyCityAndStays() {
        ActivityMain main = dependentDetails(0);
        assertTrue(clickText(mainFragment(main).requireView(), "Edit"));
        ProfileJourneyTest.waitForScreen(main, R.id.edit_dependent_fragment);
        android.view.View edit = mainFragment(main).requireView();
        android.widget.TextView city = (android.widget.TextView) labelled(edit, "City");
        waitFor(() -> "Portland".equals(String.valueOf(city.getText())));
        // An emptied city is refused with CITY_EMPTY, and the view model is read from the fragment
        // after Save.
        field(edit, "City").setText("");
        assertTrue(clickText(edit, "Save"));
        idle();
        EditDependentFragment fragment = (EditDependentFragment) mainFragment(main);
        assertTrue(fragment.getEditModel().errors.contains(DependentError.CITY_EMPTY));
        assertEquals(R.id.edit_dependent_fragment, mainNav(main).getCurrentDestination().getId());
    }

    /** Edit profile, reimbursement method: the method chosen is submitted. */
    private static ReimbursementMethodFragment chooseReimbursementMethod(ActivityMain main, ReimbursementMethod chosen) {
        // The helper then waits for the grid's three elements and for position 2 to be laid out,
        // so any of the three can be clicked.
        assertTrue(visibleTexts(main).contains("Reimbursement method"));
        assertTrue(clickText(mainFragment(main).requireView(), "Reimbursement method"));
        // The device was trusted by the sign-in code, so the server asks for no second factor here.
        ProfileJourneyTest.waitForScreen(main, R.id.reimbursement_method_fragment);

        ReimbursementMethodFragment method = (ReimbursementMethodFragment) mainFragment(main);
        OnboardingBinding3 screen = DataBindingUtil.getBinding(method.requireView());
        waitFor(() -> screen.gridView.getElements().size() == 3 && ProfileJourneyTest.laidOut(screen.gridView, 2));
        assertFalse("Skip is onboarding's", visibleTexts(main).contains("Skip"));
        // The method is found by its additional info, not by its position in the grid.
        for (int i = 0; i < screen.gridView.getElements().size(); i++) {
            if (screen.gridView.getElements().get(i).getAdditionalInfo() == chosen) {
                clickPosition(screen.gridView, i);
            }
        }
        idle();
        // The fragment is returned so that callers can read its view model after Submit.
        assertTrue(clickText(method.requireView(), "Submit"));
        return method;
    }

    /** Edit profile, reimbursement method: direct deposit opens the bank account form, whose account is saved. */
    @Test
    public void directDepositSavesTheNewBankAccountOnTheServer() {
        ActivityMain main = editProfile();
        chooseReimbursementMethod(main, ReimbursementMethod.DIRECT_DEPOSIT);
        ProfileJourneyTest.waitForScreen(main, R.id.edit_withdrawal_account);
        idle();
        app.databinding.WithdrawalAccountFormBinding bank = DataBindingUtil.getBinding(mainFragment(main).requireView());
        assertFalse("Skip is onboarding's", visibleTexts(main).contains("Skip"));
        fillBankAccount(bank.getRoot(), "Harbor Savings Bank", "4455667788", "011000015");
        waitFor(bank.submitButton::isEnabled);
        assertTrue(clickText(bank.getRoot(), main.getString(R.string.submit)));
        // The server record is polled until the routing number changes, and only then is the
        // account number checked.
        waitFor(() -> "011000015".equals(server.record("jordan.avery").getAsJsonObject("Employee").get("BankRoutingNumber").getAsString()));
        assertEquals("4455667788", server.record("jordan.avery").getAsJsonObject("Employee").get("BankAccountNumber").getAsString());
    }

    /** Edit profile, reimbursement method: Check is chosen and saved; the screen's user shows it. */
    @Test
    public void reimbursementMethodSwitchesToCheck() {
        ActivityMain main = editProfile();
        ReimbursementMethodFragment method = chooseReimbursementMethod(main, ReimbursementMethod.CHECK);
        // Leaving the method screen shows that the submit went through, and the view model's user
        // then carries CHECK.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() != R.id.reimbursement_method_fragment);
        waitFor(() -> method.getReimbursementViewModel().user.getValue() != null);
        assertEquals(ReimbursementMethod.CHECK, method.getReimbursementViewModel().user.getValue().getReimbursementMethod());
        // The server stores the CHECK method as the number 1.
        assertEquals(1, server.record("jordan.avery").getAsJsonObject("Employee").get("ReimbursementMethod").getAsInt());
    }

    /**
     * Job 86: signing out as soon as home opens, while its loads are under way and the main screen left running, reaches
     * sign-in; no load (the notification center's among them) ends the app, nor do the accounts arriving after it.
     */
    @Test
    public void signingOutRightAfterHomeOpensRaisesNoError() throws ReflectiveOperationException {
        List<Throwable> uncaught = new java.util.ArrayList<>();
        Thread thread = Thread.currentThread();
        // The previous handler is kept so that finally can restore it for later tests on this
        // thread.
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        // An exception no coroutine handles reaches the main thread's handler, which ends the app on a phone.
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            android.content.Intent next = enterMailedCode(signIn("jordan.avery", "Harbor!2026"));
            // The main screen's notification load waits for its messages until the user has signed out; its next call
            // goes out without a session.
            server.hold("services/communications/");
            // Requests to the communications path are held while the main screen is built and
            // opens on home.
            ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
            assertEquals(R.id.home_fragment, mainNav(main).getCurrentDestination().getId());
            // The accounts view model sits behind a Kotlin Lazy delegate field, read by
            // reflection; getValue creates it if it does not exist yet.
            java.lang.reflect.Field accounts = ActivityMain.class.getDeclaredField("filteredAccountsViewModel$delegate");
            accounts.setAccessible(true);
            app.viewmodel.account.FilteredAccountsViewModel model = (app.viewmodel.account.FilteredAccountsViewModel) ((kotlin.Lazy<?>) accounts.get(main)).getValue();
            // Back on home asks to sign out; OK signs out at once.
            main.onBackPressed();
            pressDialogButton(main, main.getString(R.string.ok));
            // started reports the activity the main screen launched next, which must be sign-in.
            assertEquals(ActivityLogin.class.getName(), started(main).getComponent().getClassName());
            // Releasing the held requests lets their answers arrive after the sign-out, and the
            // wait covers every load still under way.
            server.release();
            // The loads under way end after the sign-out, the accounts' among them.
            waitFor(() -> server.quietFor(500));
            waitFor(() -> model.accounts.getValue() != null);
            // Setting the result again with the current accounts pushes them through once more
            // after sign-out, which is the case that must not end the app.
            model.accounts.getResult().setValue(model.accounts.getValue());
            idle();
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        // Any exception the handler collected fails the test and is listed in the message.
        assertEquals(List.of(), uncaught);
    }
}
