/*
 * Drives login settings, app settings, feedback and password change through Robolectric against
 * the test server. Most tests start from ProfileJourneyTest.mainScreen, or from rememberedMain or
 * enrolledMain, which both end in settledMain. From there tapSetting goes through the profile
 * icon, the login settings row and then the labelled row, waiting for each navigation destination.
 * tapRow scrolls a list one position at a time so that rows outside the first layout get bound
 * before their text is matched. Results are checked on AccountsHolder, the server's records and
 * sent mail, and the dialogs the app shows.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ActionFormBinding;
import app.databinding.FormBinding;
import app.databinding.SingleButtonBinding;
import app.dialog.AlertDialogFragment;
import app.forms.AccountsHolder;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 82-88: login settings (saved user names, biometric login, online account), app settings and feedback; password change. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJourneyTest extends JourneyTestBase {

    /** The SendGrid key the app is configured with (the seed data's ClientKeys.SendGrid). */
    @org.junit.BeforeClass
    public static void sendGridKey() {
        // The property is set once, before any test of this class runs, so it is in place before
        // the app starts.
        System.setProperty("fismobile.sendgrid.key", "local-sendgrid-key");
    }

    /** Signs in with the seeded login with Remember user ID turned on and the mailed code; the main screen once it settles on home. */
    private static ActivityMain rememberedMain() {
        // A fresh login activity is built here instead of using signIn, because the remember
        // switch has to be turned on before signing in.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        tapWord(login, login.getString(R.string.landing_login));
        idle();
        app.databinding.SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(login, R.id.login_content_container).requireView());
        field(signIn.getRoot(), login.getString(R.string.sign_in_user_id_label)).setText("jordan.avery");
        field(signIn.getRoot(), login.getString(R.string.sign_in_password_label)).setText("Harbor!2026");
        // The row is tapped only when the switch is off; tapping it while it is on would turn it
        // off.
        if (!signIn.switchOne.isChecked()) {
            assertTrue(clickText(signIn.getRoot(), login.getString(R.string.sign_in_remember_user_id)));
        }
        tapWord(login, login.getString(R.string.sign_in_button));
        // The wait lasts until the code delivery choice appears, which shows the password was
        // accepted.
        waitFor(() -> navController(login, R.id.login_content_container).getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
        return settledMain(enterMailedCode(login));
    }

    /** Opens login settings from the profile menu and taps the row with this label. */
    private static void tapSetting(ActivityMain main, int label, int destination) {
        tapWord(main, main.getString(R.string.header_profile));
        ProfileJourneyTest.waitForScreen(main, R.id.profile2_fragment);
        // The login settings row is found by its text, not by position.
        tapRow(main, R.id.recycler_view, main.getString(R.string.login_settings));
        ProfileJourneyTest.waitForScreen(main, R.id.settings_fragment);
        tapRow(main, R.id.available_actions, main.getString(label));
        ProfileJourneyTest.waitForScreen(main, destination);
    }

    /** Taps the row of the current screen's list whose text is label, scrolling the list to each row in turn as a drag does. */
    private static void tapRow(ActivityMain main, int listId, String label) {
        RecyclerView list = mainFragment(main).requireView().findViewById(listId);
        // The first row must be laid out before the loop starts, or the item count could still be
        // zero.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && ProfileJourneyTest.laidOut(list, 0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to the row and running a frame binds it, since rows off screen have no
            // view holder.
            list.scrollToPosition(i);
            nextFrame();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The label must match a view's whole text exactly; partial text does not match.
            if (row != null && hasText(row.itemView, label)) {
                assertTrue("can't tap the row " + label, clickText(row.itemView, label));
                return;
            }
        }
        // The error is thrown only after every row has been scrolled to and checked.
        throw new AssertionError("no row " + label);
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        // The search goes depth-first through every descendant.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static AlertDialogFragment dialog(ActivityMain main) {
        // Only the activity's top-level fragments are searched; a dialog shown from a child
        // fragment manager is not found, and the method returns null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) {
                return (AlertDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void loginSettingsListTheAccountActions() {
        ActivityMain main = ProfileJourneyTest.mainScreen(false);
        tapSetting(main, R.string.clear_username, R.id.clear_username_fragment);
        // The header's Back returns to login settings.
        assertTrue(clickText(main.findViewById(R.id.header_menu_back), "Back"));
        ProfileJourneyTest.waitForScreen(main, R.id.settings_fragment);
        RecyclerView list = mainFragment(main).requireView().findViewById(R.id.available_actions);
        // Login settings list three actions.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void forgettingTheSavedUserNameRemovesItFromTheDevice() {
        ActivityMain main = rememberedMain();
        // rememberedMain leaves the user name stored on the device.
        assertTrue(AccountsHolder.getUsernameIds().contains("jordan.avery"));
        tapSetting(main, R.string.clear_username, R.id.clear_username_fragment);
        SingleButtonBinding screen = DataBindingUtil.getBinding(mainFragment(main).requireView());
        tapWord(main, main.getString(R.string.clear_username));
        idle();
        assertFalse(AccountsHolder.getUsernameIds().contains("jordan.avery"));
        // With the name gone, the clear button is disabled.
        assertFalse(screen.button.isEnabled());
    }

    @Test
    public void deletingTheOnlineAccountLogsOutAndTheLoginIsRefused() {
        ActivityMain main = ProfileJourneyTest.mainScreen(false);
        tapSetting(main, R.string.delete_account_credentials, R.id.delete_account_fragment);
        tapWord(main, main.getString(R.string.delete_account_credentials));
        // The test waits for the dialog's view as well as the fragment, because the binding read
        // below needs the view.
        waitFor(() -> dialog(main) != null && dialog(main).getView() != null);
        // The dialog says what Yes does.
        assertTrue(String.valueOf(dialog(main).getBinding().valueView.getText()).startsWith("This deletes your online login and signs you out."));
        tap(dialog(main), main.getString(R.string.yes));
        waitFor(() -> {
            // peekNextStartedActivity reads the next started intent without consuming it.
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && ActivityLogin.class.getName().equals(next.getComponent().getClassName());
        });

        ActivityLogin login = signInAgain("Harbor!2026");
        // A non-empty password error shows that the server refuses the deleted login.
        waitFor(() -> !android.text.TextUtils.isEmpty(login.getViewModel().passwordError.get()));
    }

    /** Starts the login screen anew and signs in with the seeded user name and this password. */
    private static ActivityLogin signInAgain(String password) {
        // A new login activity is built each time, the remember switch is left as it is, and the
        // method returns without waiting for the result.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        tapWord(login, login.getString(R.string.landing_login));
        idle();
        app.databinding.SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(login, R.id.login_content_container).requireView());
        field(signIn.getRoot(), login.getString(R.string.sign_in_user_id_label)).setText("jordan.avery");
        field(signIn.getRoot(), login.getString(R.string.sign_in_password_label)).setText(password);
        tapWord(login, login.getString(R.string.sign_in_button));
        return login;
    }

    /** The drawer's feedback row opens the form; an untouched form or a text under the minimum keeps send off, a valid text is mailed. */
    @Test
    public void feedbackTooShortCannotBeSentAndAValidOneIsMailed() {
        ActivityMain main = ProfileJourneyTest.mainScreen(false);
        fromSideMenu(main, "Send feedback", R.id.feedback_fragment);
        ActionFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The untouched form keeps Send disabled.
        assertFalse(form.submitButton.isEnabled());
        field(form.getRoot(), main.getString(R.string.feedback_hint)).setText("Too short");
        // "Too short" is nine characters and Send stays disabled; the longer text below enables
        // it.
        assertFalse(form.submitButton.isEnabled());
        field(form.getRoot(), main.getString(R.string.feedback_hint)).setText("The card screen shows my PIN nicely.");
        assertTrue(form.submitButton.isEnabled());
        tapWord(main, main.getString(R.string.feedback_send));
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(main.getString(R.string.feedback_send_success),
                String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        com.google.gson.JsonArray mails = server.sentMail();
        // The last mail sent is the one just mailed, and its first content entry holds the body.
        String mailed = mails.get(mails.size() - 1).getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("value").getAsString();
        // The body ends with "Feedback:", a newline and the typed text.
        assertTrue(mailed, mailed.endsWith("Feedback:\nThe card screen shows my PIN nicely."));
    }

    /** Profile menu, app settings: the update row settles (the main looper goes idle) and its tap starts the store check. */
    @Test
    public void appSettingsShowTheUpdateRowAndItsTapChecksTheStore() {
        ActivityMain main = ProfileJourneyTest.mainScreen(false);
        tapWord(main, main.getString(R.string.header_profile));
        ProfileJourneyTest.waitForScreen(main, R.id.profile2_fragment);
        tapRow(main, R.id.recycler_view, main.getString(R.string.app_settings_title));
        ProfileJourneyTest.waitForScreen(main, R.id.app_settings_fragment);
        RecyclerView list = mainFragment(main).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> ProfileJourneyTest.laidOut(list, 0));
        idle();
        app.databinding.ItemActionBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(main.getString(R.string.update_app), String.valueOf(row.textView.getText()));
        // No pending bindings means the row has settled and shows its final text.
        assertFalse(row.hasPendingBindings());
        // In-App log lines are counted before the tap; a larger count afterwards shows the store
        // check ran.
        int checks = org.robolectric.shadows.ShadowLog.getLogsForTag("In-App").size();
        assertTrue(clickText(row.getRoot(), main.getString(R.string.update_app)));
        idle();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("In-App").size() > checks);
        // The check leaves the user on app settings.
        assertEquals(R.id.app_settings_fragment, mainNav(main).getCurrentDestination().getId());
        // The header's words: Back returns to the profile page.
        assertTrue(visibleTexts(main).containsAll(java.util.List.of("Back", "Profile")));
        assertTrue(clickText(main.findViewById(R.id.header_menu_back), "Back"));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.profile2_fragment);
    }

    // ---- job 85: change password from login settings ----

    /** Login settings, change password: the security questions are asked before the new password. */
    private static ActivityMain changePasswordQuestions() {
        ActivityMain main = ProfileJourneyTest.mainScreen(false);
        tapSetting(main, R.string.change_password, R.id.settings_challenge_fragment);
        app.auth.ui.ChallengeFragment challenge = (app.auth.ui.ChallengeFragment) mainFragment(main);
        // Two questions must be loaded before answers are typed.
        waitFor(() -> challenge.getChallengeViewModel().currentQuestion.size() == 2);
        return main;
    }

    /** Types the answers under the two questions the screen shows and taps Submit. */
    private static void answer(ActivityMain main, String first, String second) {
        app.databinding.FormEntryBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        java.util.List<com.zenrador.fismobile.repository.model.challenge.Question> asked =
                ((app.auth.ui.ChallengeFragment) mainFragment(main)).getChallengeViewModel().currentQuestion;
        // Fields are found by the question text as their label, so each answer goes under its
        // question in the order the model holds them.
        field(form.getRoot(), asked.get(0).getContent()).setText(first);
        field(form.getRoot(), asked.get(1).getContent()).setText(second);
        tapWord(main, main.getString(R.string.submit));
    }

    @Test
    public void changedPasswordSignsInAfterTheSecurityQuestions() {
        ActivityMain main = changePasswordQuestions();
        answer(main, "Biscuit", "bangor");
        // Correct answers lead to the new password form.
        ProfileJourneyTest.waitForScreen(main, R.id.settings_change_password_fragment);
        FormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        field(form.getRoot(), main.getString(R.string.change_password_new_password)).setText("Lantern#2027");
        tapWord(main, main.getString(R.string.change_password));
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        // OK on the success alert returns to login settings.
        LoginJourneyTest.tap(LoginJourneyTest.alert(main), main.getString(R.string.ok));
        ProfileJourneyTest.waitForScreen(main, R.id.settings_fragment);
        // The new password signs in (this device was trusted by the code at the first sign-in).
        ActivityLogin login = signInAgain("Lantern#2027");
        // A main screen started from the login shows the new password was accepted.
        assertEquals(ActivityMain.class.getName(), LoginJourneyTest.startedScreen(login));
    }

    /** A wrong answer is refused with the server's words; the questions stay and no new password is offered. */
    @Test
    public void aWrongAnswerKeepsThePasswordChangeClosed() {
        ActivityMain main = changePasswordQuestions();
        // These answers differ from the ones that pass in the test above.
        answer(main, "biscuit", "Portland");
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        // The alert shows the server's own words.
        assertEquals("The answers do not match our records.", String.valueOf(LoginJourneyTest.alert(main).getBinding().valueView.getText()));
        assertEquals(R.id.settings_challenge_fragment, mainNav(main).getCurrentDestination().getId());
    }

    /** Where the user's data asks a code before an update, the mailed code opens the new password, which the server keeps. */
    @Test
    public void theCodeOpensThePasswordChangeAndTheServerKeepsTheNewPassword() throws java.io.IOException {
        // Before sign-in, the seed text has ChallengeUpdates set to true added after the empty
        // TrustedDevices list. replaceFirst leaves the data unchanged if that exact text is
        // missing.
        useServerData(data -> data.replaceFirst("\"TrustedDevices\": \\[\\]", "\"TrustedDevices\": [], \"ChallengeUpdates\": true"));
        ActivityMain main = ProfileJourneyTest.mainScreen(false);
        // With this data, change password opens code delivery instead of the questions.
        tapSetting(main, R.string.change_password, R.id.two_factor_select_code_delivery_fragment);
        tapWord(main, main.getString(R.string.two_fa_verification_confirm_button));
        ProfileJourneyTest.waitForScreen(main, R.id.two_factor_login_enter_code_fragment);
        ((com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment) mainFragment(main)).getViewModel().getFormState().codeInput.set("482916");
        tapWord(main, main.getString(R.string.two_fa_verification_confirmation_verify));
        ProfileJourneyTest.waitForScreen(main, R.id.settings_change_password_fragment);
        FormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        field(form.getRoot(), main.getString(R.string.change_password_new_password)).setText("Lantern#2027");
        tapWord(main, main.getString(R.string.change_password));
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        // The server keeps the new password under Login.
        assertEquals("Lantern#2027", server.record("jordan.avery").getAsJsonObject("Login").get("Password").getAsString());
    }

    // ---- job 83: biometric login on and off ----

    /** The main screen after a remembered sign-in that enrolled biometrics, once it settles on home. */
    private static ActivityMain enrolledMain() {
        return settledMain(LoginJourneyTest.signInAndEnrolBiometrics());
    }

    /** The main screen the intent starts, once it settles on home. */
    private static ActivityMain settledMain(Intent next) {
        org.robolectric.android.controller.ActivityController<ActivityMain> controller =
                Robolectric.buildActivity(ActivityMain.class, next).setup();
        // As ProfileJourneyTest.mainScreen: the screen is recreated once the language applies.
        ActivityMain[] last = new ActivityMain[1];
        long[] stableSince = new long[1];
        waitFor(() -> {
            ActivityMain now = controller.get();
            if (now != last[0]) {
                last[0] = now;
                stableSince[0] = System.currentTimeMillis();
                // A new instance resets the stability clock and counts as not settled.
                return false;
            }
            return AccountsHolder.INSTANCE.getPreferences().getString("LANGUAGE_CODE", null) != null
                    && System.currentTimeMillis() - stableSince[0] > 1000
                    && mainNav(now).getCurrentDestination() != null
                    && mainNav(now).getCurrentDestination().getId() == R.id.home_fragment;
        });
        // The controller is read again, so the settled instance is returned.
        return controller.get();
    }

    @Test
    public void turningBiometricLoginOffClearsItAndOnEnrolsAgain() {
        ActivityMain main = enrolledMain();
        tapSetting(main, R.string.biometric_login_settings, R.id.settings_biometric_fragment);
        app.databinding.CheckBoxCardBinding screen = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // Enrolment leaves the box checked.
        assertTrue(screen.checkBox.isChecked());

        // The first tap turns biometric login off and the second turns it back on, and the stored
        // setting is checked after each tap.
        assertTrue(clickText(screen.getRoot(), main.getString(R.string.biometric_login_settings)));
        idle();
        assertFalse(AccountsHolder.getUserSettings("jordan.avery", false).getUseBiometric());
        assertTrue(clickText(screen.getRoot(), main.getString(R.string.biometric_login_settings)));
        idle();
        assertTrue(AccountsHolder.getUserSettings("jordan.avery", false).getUseBiometric());
    }
}
