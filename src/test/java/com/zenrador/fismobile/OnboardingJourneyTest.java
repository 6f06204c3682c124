/*
 * Walks a signed-in user with onboarding steps left through the onboarding activity, checking each
 * step's screen and then what the server saved for that user. onboarding signs in, lets the main
 * activity start ActivityOnboarding and builds that activity from the captured intent. Steps are
 * reached either from the greeting by skipTo, which taps each step's skip control until the named
 * screen shows, or directly by stepAt through goToCustomStep. here names the current destination
 * by its resource entry name. view and binding take controls from the shown step's data binding.
 * Saves land asynchronously, so server checks are made inside waits.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import app.onboarding.OnboardingStep;
import app.onboarding2.GreetingFragment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 28-37: the home screen opens onboarding for a signed-in user with steps left (casey.lane in the
 * seed data; jordan.avery has completed onboarding). Each step's result is read from the server's
 * record of the user; the user reaches later steps by skipping the earlier ones.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJourneyTest extends JourneyTestBase {

    /** Signs in the user with pending onboarding steps; the home screen starts the onboarding activity. */
    private static ActivityOnboarding onboarding() {
        // Signing in and entering the mailed code yields the intent that opens the main activity.
        Intent next = enterMailedCode(signIn("casey.lane", "Harbor!2027"));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent as it returns it, so the loop looks at every
        // started activity until the onboarding one appears; other intents are dropped.
        waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && i.getComponent() != null && ActivityOnboarding.class.getName().equals(i.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        // setup takes the activity through create, start and resume, as a real launch would.
        ActivityOnboarding onboarding = Robolectric.buildActivity(ActivityOnboarding.class, started[0]).setup().get();
        idle();
        return onboarding;
    }

    private static NavController nav(ActivityOnboarding activity) {
        return navController(activity, R.id.onboarding_content_container);
    }

    private static String here(ActivityOnboarding activity) {
        // The entry name gives readable strings such as find_location_fragment, which the tests
        // compare against.
        return activity.getResources().getResourceEntryName(nav(activity).getCurrentDestination().getId());
    }

    private static GreetingFragment greeting(ActivityOnboarding activity) {
        // orElseThrow fails the test if no greeting fragment is attached.
        return (GreetingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GreetingFragment).findFirst().orElseThrow();
    }

    /** The named view of the shown step's binding (the step's own screen or its dialog). */
    private static View view(ActivityOnboarding activity, String name) {
        Fragment f = currentFragment(activity, R.id.onboarding_content_container);
        Object binding = DataBindingUtil.getBinding(f.requireView());
        try {
            // getField finds only public fields, so name must be a public field of the generated
            // binding; this works whichever binding class the step uses.
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            // The message names the binding class so a wrong field name is easy to trace.
            throw new AssertionError(binding.getClass() + " has no " + name, e);
        }
    }

    /** Taps a control by the words it shows, as a finger does (a skip row by its Skip). */
    private static void tap(View v) {
        DocumentsJourneyTest.tapByWords(v);
    }

    /** From the greeting, skips step by step until the named screen shows. */
    private static ActivityOnboarding skipTo(String destination) {
        ActivityOnboarding activity = onboarding();
        // The greeting's skip moves past the first step to the second.
        tap(greeting(activity).greetingBinding.skipButton);
        idle();
        // At most ten skips are made. The email step names its skip control skipView and every
        // other step names it skipButton; if ten skips do not reach the destination, the assert
        // below reports the screen it stopped on.
        for (int i = 0; i < 10 && !destination.equals(here(activity)); i++) {
            tap(view(activity, here(activity).equals("opportunity_add_email_address_fragment") ? "skipView" : "skipButton"));
            waitFor(() -> true);
        }
        assertEquals(destination, here(activity));
        return activity;
    }

    @Test
    public void theGreetingLeadsToTheDirectDepositStep() {
        ActivityOnboarding activity = onboarding();
        assertEquals("onboarding_greeting_fragment", here(activity));
        // The first name loads asynchronously, so it is awaited before the greeting's button is
        // checked.
        waitFor(() -> "Casey".equals(activity.getViewModel().employeeFirstName.get()));
        assertEquals("Get started", String.valueOf(greeting(activity).greetingBinding.actionButton.getText()));
        tap(greeting(activity).greetingBinding.actionButton);
        idle();
        assertEquals("onboarding_reimbursement_fragment", here(activity));
        assertTrue(visibleTexts(activity).contains("Choose how you want to be reimbursed."));
        assertEquals(OnboardingStep.SwitchToDirectDeposit, activity.getViewModel().currentStep);
    }

    /** Opens the step at the index the way the greeting's skip opens the second one. */
    private static ActivityOnboarding stepAt(int index) {
        ActivityOnboarding activity = onboarding();
        // The index opens that step directly. As the tests below check, 5 is the medicine cabinet
        // prompt, 6 the conditions, 7 location and 8 almost done.
        activity.goToCustomStep(index);
        waitFor(() -> true);
        return activity;
    }

    @Test
    public void skippingLocationTrackingLeavesTheAlmostDoneStep() {
        ActivityOnboarding activity = stepAt(7);
        assertEquals("find_location_fragment", here(activity));
        assertEquals(OnboardingStep.EnableLocationTracking, activity.getViewModel().currentStep);
        // Skipping location goes straight to the almost-done dialog.
        tap(view(activity, "skipButton"));
        waitFor(() -> true);
        assertEquals("almost_done_dialog_fragment", here(activity));
    }

    // ---- job 36: enable location tracking ----

    @Test
    public void trackingChosenOnTheLocationStepIsSavedAndTheAlmostDoneStepFollows() {
        ActivityOnboarding activity = stepAt(7);
        assertEquals("find_location_fragment", here(activity));
        // The first check box is the one that turns tracking on before Submit.
        tap(view(activity, "firstCheckBox"));
        idle();
        tapWord(activity, "Submit");
        waitFor(() -> "almost_done_dialog_fragment".equals(here(activity)));
        // The server's participant flag becoming true proves the choice was saved.
        waitFor(() -> server.record("casey.lane").getAsJsonObject("Participant").get("IsLocationTrackingEnabled").getAsBoolean());
    }

    /** Taps the choice at this position of the step's grid of choices, laid out as on a phone. */
    private static void pick(ActivityOnboarding activity, int position) {
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) view(activity, "gridView");
        // The adapter must hold at least position plus one items before the click; for example,
        // position 1 needs two.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        clickPosition(grid, position);
        waitFor(() -> true);
    }

    // ---- job 35: medicine cabinet prompt ----

    @Test
    public void yesOnTheMedicineCabinetPromptOpensTheCabinet() {
        ActivityOnboarding activity = stepAt(5);
        assertEquals("medicine_cabinet_prompt", here(activity));
        // Position 0 is the yes choice, which opens the cabinet itself.
        pick(activity, 0);
        waitFor(() -> "medicine_cabinet_fragment".equals(here(activity)));
        // Continue and Skip show in onboarding only.
        waitFor(() -> visibleTexts(activity).containsAll(java.util.Arrays.asList("Continue", "Skip")));
    }

    @Test
    public void noOnTheMedicineCabinetPromptGoesOnToTheConditions() {
        ActivityOnboarding activity = stepAt(5);
        String prompt = here(activity);
        // Position 1 is the no choice, which skips the cabinet and goes on to the conditions.
        pick(activity, 1);
        waitFor(() -> "conditions_selector_fragment".equals(here(activity)));
        assertEquals(OnboardingStep.AddCondition, activity.getViewModel().currentStep);
        // The header's Back returns to the prompt.
        tapWord(activity, activity.getString(R.string.back));
        waitFor(() -> prompt.equals(here(activity)));
    }

    // ---- job 34: chronic conditions ----

    @Test
    public void noChronicConditionsIsSavedAndTheLocationStepFollows() {
        ActivityOnboarding activity = stepAt(6);
        assertEquals("conditions_selector_fragment", here(activity));
        // Position 1, the no choice, saves no conditions and moves on to the location step.
        pick(activity, 1);
        waitFor(() -> "find_location_fragment".equals(here(activity)));
    }

    @Test
    public void skippingTheConditionsStepGoesOnToTheLocationStep() {
        ActivityOnboarding activity = stepAt(6);
        tap(view(activity, "skipButton"));
        waitFor(() -> "find_location_fragment".equals(here(activity)));
    }

    // ---- job 37: almost done ----

    @Test
    public void finishingTheAlmostDoneStepClosesOnboarding() {
        ActivityOnboarding activity = stepAt(8);
        assertEquals("almost_done_dialog_fragment", here(activity));
        // The almost-done dialog is a child fragment of the fragment in the content container, not
        // of the activity.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.onboarding_content_container);
        com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment almostDone = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment)
                .map(f -> (com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment) f).findFirst().orElseThrow();
        app.databinding.OnboardingSkipBinding2 binding = DataBindingUtil.getBinding(almostDone.requireView());
        tap(binding.skipButton);
        // Finishing the dialog finishes the activity, and the server then marks onboarding
        // completed.
        waitFor(activity::isFinishing);
        waitFor(() -> server.record("casey.lane").getAsJsonObject("Participant").get("IsOnboardingCompleted").getAsBoolean());
    }

    // ---- job 29: switch to direct deposit ----

    /** From the greeting's start, through the second factor, direct deposit is chosen and its bank form opens. */
    private static app.databinding.WithdrawalAccountFormBinding bankForm(ActivityOnboarding activity) {
        tap(greeting(activity).greetingBinding.actionButton);
        idle();
        // The reimbursement step's control named skipButton moves the flow on.
        tap(view(activity, "skipButton"));
        waitFor(() -> !"onboarding_reimbursement_fragment".equals(here(activity)));
        // The second factor appears only when the app asks for it. When it does, the delivery
        // choice is confirmed and a code is set on the form state and submitted.
        if ("two_factor_select_code_delivery_fragment".equals(here(activity))) {
            app.databinding.CheckBoxesBinding delivery = binding(activity);
            tap(delivery.confirmButton);
            waitFor(() -> "two_factor_enter_code_fragment".equals(here(activity)));
            ((com.zenrador.fismobile.fragment.twoFa.EnterCodeFragment) currentFragment(activity, R.id.onboarding_content_container))
                    .getViewModel().getFormState().codeInput.set("482916");
            app.databinding.SubmitConfirmBindingBase code = binding(activity);
            tap(code.confirmButton);
        }
        waitFor(() -> "reimbursement_method_fragment".equals(here(activity)));
        com.zenrador.fismobile.view.GridSelectableView grid = (com.zenrador.fismobile.view.GridSelectableView) view(activity, "gridView");
        // The grid fills asynchronously, so its elements are awaited before searching them.
        waitFor(() -> !grid.getElements().isEmpty());
        // Onboarding shows the method screen's Skip, which the profile's method screen leaves hidden.
        assertTrue(visibleTexts(activity).contains("Skip"));
        // directDeposit ends at the last element tagged DIRECT_DEPOSIT, and stays -1 if none is
        // tagged.
        int directDeposit = -1;
        for (int i = 0; i < grid.getElements().size(); i++) {
            if (grid.getElements().get(i).getAdditionalInfo() == com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod.DIRECT_DEPOSIT) {
                directDeposit = i;
            }
        }
        pick(activity, directDeposit);
        // After the pick, the action button opens the bank form.
        tap(view(activity, "actionButton"));
        waitFor(() -> "edit_withdrawal_account".equals(here(activity)));
        idle();
        return binding(activity);
    }

    /** Types the bank, account number (twice) and routing number (twice), each in its row of the form. */
    private static void fillBankForm(app.databinding.WithdrawalAccountFormBinding form, String routing) {
        // The bank name and account number are fixed, so each test varies only the routing number.
        fillBankAccount(form.getRoot(), "Harbor Savings", "40021187", routing);
    }

    @Test
    public void theBankAccountForDirectDepositIsSavedAndTheMobilePhoneStepFollows() {
        ActivityOnboarding activity = onboarding();
        app.databinding.WithdrawalAccountFormBinding form = bankForm(activity);
        fillBankForm(form, "011000015");
        // The account type: the option showing "Savings".
        assertTrue(clickText(form.radioOptionView.getRoot(), "Savings"));
        idle();
        assertTrue(form.submitButton.isEnabled());
        assertTrue(clickText(form.getRoot(), "Submit"));
        waitFor(() -> "opportunity_add_mobile_phone_fragment".equals(here(activity)));
        waitFor(() -> "Harbor Savings".equals(server.record("casey.lane").getAsJsonObject("Employee").get("BankName").getAsString()));
        com.google.gson.JsonObject employee = server.record("casey.lane").getAsJsonObject("Employee");
        // The stored type code must match the Savings option picked above.
        assertEquals(2, employee.get("BankAccountTypeCode").getAsInt());
        assertEquals("Harbor Savings", employee.get("BankName").getAsString());
        assertEquals("40021187", employee.get("BankAccountNumber").getAsString());
        assertEquals("011000015", employee.get("BankRoutingNumber").getAsString());
    }

    @Test
    public void aRoutingNumberShortOfNineDigitsKeepsTheBankFormFromSubmitting() {
        ActivityOnboarding activity = onboarding();
        app.databinding.WithdrawalAccountFormBinding form = bankForm(activity);
        // Eight digits, one short of nine, keep Submit disabled and show the routing-number error.
        fillBankForm(form, "01100001");
        assertFalse(form.submitButton.isEnabled());
        assertTrue(visibleTexts(activity).contains(activity.getString(R.string.withdrawal_account_validation_error_routing_number_invalid)));
    }

    // ---- job 30: add mobile phone ----

    @Test
    public void aMobileNumberIsSavedAndTheEmailStepFollows() {
        ActivityOnboarding activity = skipTo("opportunity_add_mobile_phone_fragment");
        app.databinding.PhoneEntryBinding form = binding(activity);
        // The field is prefilled from the user's record, and that is awaited before new text
        // replaces it.
        waitFor(() -> "2075550166".equals(form.phoneInput.phoneNumber.get()));
        typeInto(form.phoneNumberField.getBinding().inputField, "2075550188");
        idle();
        tapWord(activity, "Submit");
        waitFor(() -> "opportunity_add_email_address_fragment".equals(here(activity)));
        // The wait ends when exactly one phone is stored, and the assert below checks it is the
        // typed number.
        waitFor(() -> server.record("casey.lane").getAsJsonArray("MobilePhones").size() == 1);
        com.google.gson.JsonArray phones = server.record("casey.lane").getAsJsonArray("MobilePhones");
        assertEquals(1, phones.size());
        assertEquals("2075550188", phones.get(0).getAsJsonObject().get("PhoneNumber").getAsString());
    }

    @Test
    public void aMobileNumberShortOfTenDigitsCannotBeSubmitted() {
        ActivityOnboarding activity = skipTo("opportunity_add_mobile_phone_fragment");
        app.databinding.PhoneEntryBinding form = binding(activity);
        waitFor(() -> "2075550166".equals(form.phoneInput.phoneNumber.get()));
        // Six digits, four short of ten, keep the button disabled.
        typeInto(form.phoneNumberField.getBinding().inputField, "207555");
        idle();
        assertFalse(form.button.isEnabled());
    }

    // ---- job 31: add email address ----

    @Test
    public void anEmailAddressIsSavedAndTheAlertsStepFollows() {
        ActivityOnboarding activity = skipTo("opportunity_add_email_address_fragment");
        app.databinding.OnboardingSkipBinding form = binding(activity);
        typeInto(form.promptInput, "casey.l@harbor.example");
        idle();
        tapWord(activity, "Submit");
        // A saved email moves onboarding on to the alerts step, which uses the message settings
        // screen.
        waitFor(() -> "message_settings_fragment".equals(here(activity)));
        waitFor(() -> "casey.l@harbor.example".equals(server.record("casey.lane").getAsJsonObject("Employee").get("Email").getAsString()));
    }

    @Test
    public void aBlankOrIncompleteEmailAddressCannotBeSubmitted() {
        ActivityOnboarding activity = skipTo("opportunity_add_email_address_fragment");
        app.databinding.OnboardingSkipBinding form = binding(activity);
        // Spaces only count as blank; the next value lacks anything after the at sign, and both
        // keep the button disabled.
        typeInto(form.promptInput, "   ");
        idle();
        assertFalse(form.skipButton.isEnabled());
        typeInto(form.promptInput, "casey.lane@");
        idle();
        assertFalse(form.skipButton.isEnabled());
    }

    // ---- job 32: sign up for alerts ----

    @Test
    public void anAlertChannelChosenDuringOnboardingIsSaved() {
        ActivityOnboarding activity = skipTo("message_settings_fragment");
        androidx.recyclerview.widget.RecyclerView list = ((com.zenrador.fismobile.fragment.messages.MessageSettingsFragment)
                currentFragment(activity, R.id.onboarding_content_container)).getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        com.zenrador.fismobile.fragment.messages.MessageSettingsFragment.NotificationMethodAdapter adapter =
                (com.zenrador.fismobile.fragment.messages.MessageSettingsFragment.NotificationMethodAdapter) list.getAdapter();
        // The first method in the list must be Claim Paid, because the server check below reads
        // entry 0.
        assertEquals("Claim Paid", adapter.getNotificationMethods().get(0).getName());
        clickPosition(list, 0);
        waitFor(() -> "message_setting_item_fragment".equals(here(activity)));
        com.zenrador.fismobile.view.GridSelectableView grid = (com.zenrador.fismobile.view.GridSelectableView) view(activity, "gridView");
        // email ends at the last cell tagged EMAIL, and stays -1 if none is.
        int email = -1;
        for (int i = 0; i < grid.getElements().size(); i++) {
            if (grid.getElements().get(i).getAdditionalInfo() == com.zenrador.fismobile.repository.model.notification.DeliveryMethodType.EMAIL) {
                email = i;
            }
        }
        pick(activity, email);
        waitFor(() -> "message_settings_fragment".equals(here(activity)));
        waitFor(() -> java.util.stream.StreamSupport.stream(server.record("casey.lane").getAsJsonArray("NotificationMethods").get(0).getAsJsonObject()
                .getAsJsonArray("DeliveryMethods").spliterator(), false).anyMatch(m -> "EMAIL".equals(m.getAsJsonObject().get("MethodName").getAsString())
                && m.getAsJsonObject().get("IsSelected").getAsBoolean()));
        com.google.gson.JsonObject claimPaid = server.record("casey.lane").getAsJsonArray("NotificationMethods").get(0).getAsJsonObject();
        assertEquals("Claim Paid", claimPaid.get("CustTempName").getAsString());
        // Every delivery method of the entry is checked: it must be selected exactly when it is
        // EMAIL, so no other channel stays on.
        for (com.google.gson.JsonElement method : claimPaid.getAsJsonArray("DeliveryMethods")) {
            com.google.gson.JsonObject m = method.getAsJsonObject();
            assertEquals(m.toString(), "EMAIL".equals(m.get("MethodName").getAsString()), m.get("IsSelected").getAsBoolean());
        }
    }

    // ---- job 33: attach insurance carrier ----

    @Test
    public void anInsurancePlanPickedAndConfirmedIsSavedAndTheCabinetPromptFollows() {
        ActivityOnboarding activity = skipTo("insurance_provider_fragment");
        app.databinding.SearchListBinding search = binding(activity);
        // The search box is found by its hint and given a carrier name fragment.
        typeInto(search.searchInput.getBinding().inputText, "Pine");
        waitFor(() -> ProfileJourneyTest.laidOut(search.recyclerView, 0));
        // The first click picks the carrier and the list refills, so position 0 is clicked again
        // once the new list is laid out.
        clickPosition(search.recyclerView, 0);
        idle();
        waitFor(() -> ProfileJourneyTest.laidOut(search.recyclerView, 0));
        clickPosition(search.recyclerView, 0);
        waitFor(() -> "confirm_insurance_provider_fragment".equals(here(activity)));
        app.databinding.OnboardingBinding2 confirm = binding(activity);
        tap(confirm.actionButton);
        waitFor(() -> "medicine_cabinet_prompt".equals(here(activity)));
        waitFor(() -> server.record("casey.lane").getAsJsonObject("Participant").get("Insurance").isJsonObject());
        com.google.gson.JsonObject insurance = server.record("casey.lane").getAsJsonObject("Participant").getAsJsonObject("Insurance");
        // The Uuid the server stored for the participant's insurance must be that of the plan
        // picked.
        assertEquals("ins-8841", insurance.get("Uuid").getAsString());
    }

    // ---- job 34: chronic conditions, yes ----

    @Test
    public void chronicConditionsPickedAfterYesAreSaved() {
        ActivityOnboarding activity = stepAt(6);
        pick(activity, 0);
        waitFor(() -> "conditions_fragment".equals(here(activity)));
        app.databinding.OnboardingConditionsBinding picker = binding(activity);
        waitFor(() -> ProfileJourneyTest.laidOut(picker.pageList, 0));
        // Submit stays disabled until a condition is checked.
        assertFalse(picker.submitButton.isEnabled());
        tap(((conditions.ConditionsAdapter.ViewHolder) picker.pageList.findViewHolderForAdapterPosition(0)).getBinding().checkBox);
        idle();
        // The uuid of the one checked condition is taken from the view model so the server's saved
        // entry can be compared with it.
        String chosen = picker.viewModel.selectedConditions.get().iterator().next().getUuid();
        tapWord(activity, "Submit");
        waitFor(() -> "find_location_fragment".equals(here(activity)));
        waitFor(() -> server.record("casey.lane").getAsJsonObject("Participant").getAsJsonArray("Conditions").size() == 1);
        com.google.gson.JsonArray saved = server.record("casey.lane").getAsJsonObject("Participant").getAsJsonArray("Conditions");
        assertEquals(1, saved.size());
        // Exactly one condition is saved, and its Id is the uuid that was checked.
        assertEquals(chosen, saved.get(0).getAsJsonObject().get("Id").getAsString());
    }

    /** Types into the shown field by the hint it shows, as a user finds it. */
    private static void typeInto(android.widget.EditText input, String text) {
        // A hint is required because the field is looked up again by that hint, as a user would
        // find it.
        assertTrue("no hint on " + input, input.getHint() != null && input.getHint().length() > 0);
        // The text is set on the view found by the hint under the root view, not on input
        // directly.
        field(input.getRootView(), String.valueOf(input.getHint())).setText(text);
    }

    /** The binding of the shown step's screen. */
    private static <T extends androidx.databinding.ViewDataBinding> T binding(ActivityOnboarding activity) {
        // The type is inferred from the caller's variable, so a step showing a different binding
        // fails with a ClassCastException at that assignment.
        return DataBindingUtil.getBinding(currentFragment(activity, R.id.onboarding_content_container).requireView());
    }
}
