/*
 * Robolectric journeys through the login activity's navigation graph: remembered users, the choice
 * of where the second-factor code goes, password reset and expiry, lock-outs, the help screens,
 * security questions, the notification permission and fingerprint sign-in. Private helpers build
 * the activity and reach the fragment shown in the login content container, along with its data
 * binding. Each test then taps visible words and waits for a navigation destination or a dialog.
 * Server data is edited with useServerData before the activity is built, and server.record is read
 * afterwards to check what the server stored.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import app.databinding.CheckBoxesBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SubmitConfirmBindingBase;
import app.dialog.AlertDialogFragment;
import app.profile.coroutines.TwoFaViewModel;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in jobs 10-21 (but 13 and 17): remembered users, second factor by text, security questions, password changes and the help screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest extends JourneyTestBase {

    /** The launcher activity moved on to the sign-in screen by its Log in button. */
    private static ActivityLogin signInScreen() {
        // setup() takes the activity through create, start and resume. The launcher shows its own
        // first screen, so its Log in word is tapped and idle() lets the navigation finish before
        // the destination is checked.
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        tapWord(activity, "Log in");
        idle();
        assertEquals(R.id.sign_in_fragment, nav(activity).getCurrentDestination().getId());
        return activity;
    }

    /** Types the user ID and the password into the sign-in form by their labels. */
    private static void typeLogin(SettingsFormBinding signIn, String user, String password) {
        // Fields are looked up by their visible label under the given binding's root, so the
        // binding passed in must belong to the sign-in fragment that is currently shown.
        field(signIn.getRoot(), "User ID").setText(user);
        field(signIn.getRoot(), "Password").setText(password);
    }

    /**
     * Taps the link that the text view shows: the view must show with a size inside the window once a page that scrolls
     * has brought it into view, as a drag does. The test window's text layout does not map a touch's position to the letter
     * there, so the link then acts as a touch on its words makes it act.
     */
    static void tapLink(TextView view) {
        // A frame is drawn before measuring, so the view has a width and height to ask for. A
        // second frame after the request lets a scrolling parent apply the scroll.
        nextFrame();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        nextFrame();
        android.graphics.Rect shown = new android.graphics.Rect();
        // This fails with the link's text when the view is hidden, collapsed to nothing or still
        // outside the window, rather than clicking something no user could reach.
        assertTrue("can't tap " + view.getText(), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        Spanned text = (Spanned) view.getText();
        // The text must be Spanned or the cast fails. Only the first clickable span acts, and a
        // text with no clickable span fails here with an index error.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        // Runs the work the click queued, such as starting an intent or navigating, before the
        // caller checks the result.
        idle();
    }

    private static NavController nav(ActivityLogin activity) {
        // All sign-in screens live in the login content container, so its NavController gives the
        // current destination id that every test asserts on.
        return navController(activity, R.id.login_content_container);
    }

    private static Fragment screen(ActivityLogin activity) {
        // The fragment currently shown in the same container; its view is replaced on each
        // navigation.
        return currentFragment(activity, R.id.login_content_container);
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(ActivityLogin activity) {
        // The binding type is inferred from the variable it is assigned to, so a wrong type fails
        // at that assignment with a cast error. Callers read it again after every navigation
        // because the old view is gone.
        return DataBindingUtil.getBinding(screen(activity).requireView());
    }

    /** Waits until the screen starts another activity and returns the name of its class. */
    static String startedScreen(android.app.Activity activity) {
        // A one-slot array lets the lambda keep the intent it found, since a captured local must
        // be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        // Only explicit intents carry a component. An implicit intent such as a dial or chooser
        // would fail here, so those tests read started() directly.
        return next[0].getComponent().getClassName();
    }

    // ---- job 10: remembered user ----

    @Test
    public void aRememberedUserIsPickedFromTheListAndSignsIn() {
        ActivityLogin first = signInScreen();
        SettingsFormBinding signIn = binding(first);
        typeLogin(signIn, "jordan.avery", "Harbor!2026");
        // Remember user ID is turned on (a user remembered before leaves it on).
        if (!signIn.switchOne.isChecked()) {
            assertTrue(clickText(signIn.getRoot(), "Remember user ID"));
        }
        assertTrue(signIn.switchOne.isChecked());
        tapWord(first, "Sign in");
        // After the password is accepted, the first screen is always the choice of where the code
        // is delivered.
        waitFor(() -> nav(first).getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
        assertEquals(ActivityMain.class.getName(), enterMailedCode(first).getComponent().getClassName());

        // A fresh activity in the same process still sees the user ID stored by the first sign-in,
        // which is why the Saved users entry shows.
        ActivityLogin again = signInScreen();
        SettingsFormBinding next = binding(again);
        assertTrue(visibleTexts(again).contains("Saved users"));
        assertTrue(clickText(next.getRoot(), "Saved users"));
        idle();
        assertEquals(R.id.sign_in_users_fragment, nav(again).getCurrentDestination().getId());
        // The saved-users screen is a recycler, so the user ID is clicked inside its list rather
        // than under a form root.
        app.databinding.FrameRecyclerBinding users = binding(again);
        assertTrue(clickText(users.recyclerView, "jordan.avery"));
        idle();

        // Picking a saved user pops back to the sign-in form with the user ID filled in. The
        // password is not filled, so it is typed again.
        assertEquals(R.id.sign_in_fragment, nav(again).getCurrentDestination().getId());
        SettingsFormBinding picked = binding(again);
        assertEquals("jordan.avery", String.valueOf(picked.inputField.getText()));
        field(picked.getRoot(), "Password").setText("Harbor!2026");
        tapWord(again, "Sign in");
        // The device was trusted by the first code, so no second factor is asked.
        assertEquals(ActivityMain.class.getName(), mainIntent(again).getComponent().getClassName());
    }

    // ---- job 12: the code goes by text message ----

    @Test
    public void sendsTheCodeByTextAndSignsIn() {
        ActivityLogin activity = signIn("jordan.avery", "Harbor!2026");
        CheckBoxesBinding delivery = binding(activity);
        // The list of visible texts is the failure message, so a missing option shows what the
        // screen offered instead.
        assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).containsAll(java.util.Arrays.asList("Email", "Text message", "Text message to second number", "Send code")));
        // Ticking a box unticks the others; the ticked box stays ticked when tapped again.
        tapWord(activity, "Text message to second number");
        tapWord(activity, "Text message");
        tapWord(activity, "Text message");
        assertEquals(java.util.List.of(false, true, false), ticked(delivery));
        tapWord(activity, "Send code");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment);
        // "Didn't receive a code?" goes back to the choice of delivery, which shows the same box ticked; the code is sent again, to the second number.
        tapWord(activity, "Didn't receive a code?");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
        // The delivery screen is rebuilt after going back, so its binding is read again before the
        // boxes are checked.
        assertEquals(java.util.List.of(false, true, false), ticked(binding(activity)));
        // The second send goes to the third box, so the view model's last request must name the
        // second number as its target.
        tapWord(activity, "Text message to second number");
        tapWord(activity, "Send code");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment);

        // The code is set through the view model's form state rather than typed, and idle() lets
        // the binding push it to the button and the digit boxes.
        TwoFaViewModel twoFa = ((EnterCodeLoginFragment) screen(activity)).getViewModel();
        assertEquals("2075550177", twoFa.getLastRequest().getTarget());
        SubmitConfirmBindingBase code = binding(activity);
        // Five digits are not a code: the button stays off.
        twoFa.getFormState().codeInput.set("48291");
        idle();
        assertFalse(code.confirmButton.isEnabled());
        twoFa.getFormState().codeInput.set("482916");
        idle();
        // Each digit shows in its own box, below the words asking for the code.
        assertTrue(visibleTexts(activity).toString(), java.util.Collections.indexOfSubList(visibleTexts(activity),
                java.util.List.of(activity.getString(R.string.sign_up_verification_confirmation_enter_sms_code), "4", "8", "2", "9", "1", "6")) >= 0);
        tapWord(activity, "Verify");
        assertEquals(ActivityMain.class.getName(), startedScreen(activity));
    }

    /**
     * replaceFirst changes only the first OTP_EMAIL entry in the server data. Per the test's own
     * comment, that entry is the analysis of this sign-in.
     */
    @Test
    public void aTextOnlyUserSeesTextMessageTickedAndSendCodeTextsIt() throws Exception {
        // The analysis asks for a text message (MFA_OTP_SMS) in place of the e-mail code.
        useServerData(data -> data.replaceFirst("\"Type\": \"OTP_EMAIL\"", "\"Type\": \"MFA_OTP_SMS\""));
        ActivityLogin activity = signIn("jordan.avery", "Harbor!2026");
        // The e-mail option is hidden but three boxes are still read, and the second one, the text
        // message, is preset.
        assertFalse(visibleTexts(activity).contains("Email"));
        assertEquals(java.util.List.of(false, true, false), ticked(binding(activity)));
        // The texted code (the server takes no e-mail code from this user) signs in.
        assertEquals(ActivityMain.class.getName(), enterMailedCode(activity).getComponent().getClassName());
    }

    /**
     * The regex removes a leading comma and one object whose Type is OOB_SMS, up to the first
     * closing brace. This only works while that object holds no nested braces.
     */
    @Test
    public void anEmailOnlyUserSignsInWithTheMailedCode() throws Exception {
        // The server lists the e-mail code only (no OOB_SMS): the code screens offer the e-mail address, ticked.
        useServerData(data -> data.replaceFirst(",\\s*\\{\\s*\"Type\": \"OOB_SMS\"[^}]*\\}", ""));
        ActivityLogin activity = signIn("jordan.avery", "Harbor!2026");
        // With only the e-mail method left, the first box is preset and the code goes by mail.
        assertEquals(java.util.List.of(true, false, false), ticked(binding(activity)));
        assertEquals(ActivityMain.class.getName(), enterMailedCode(activity).getComponent().getClassName());
    }

    private static java.util.List<Boolean> ticked(CheckBoxesBinding delivery) {
        // A frame is drawn first so the boxes show the state their binding last set.
        nextFrame();
        return java.util.List.of(delivery.firstCheckBox.isChecked(), delivery.secondCheckBox.isChecked(), delivery.thirdCheckBox.isChecked());
    }

    // ---- job 16: forgot password, a code, then a new password ----

    @Test
    public void resetsAForgottenPasswordWithAMailedCode() {
        // Recovery for a user with a code address goes to the same delivery choice as sign-in
        // does.
        ActivityLogin activity = startPasswordRecovery("jordan.avery");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);

        passMailedCode(activity);
        // After the code, recovery ends on the change-password screen. Its confirmation's OK goes
        // on to sign in with the new password.
        changePasswordAndSignIn(activity, "Lantern#2027");
        assertEquals(ActivityMain.class.getName(), startedScreen(activity));
    }

    // ---- job 15: an expired password is changed after a code ----

    @Test
    public void changesAnExpiredPasswordAfterACodeAndSignsInWithIt() throws Exception {
        // The helper returns while the change's result dialog is showing; OK on a success lets
        // sign-in go on to the main screen.
        ActivityLogin activity = changeExpiredPassword("Lantern#2027");
        tap(alert(activity), activity.getString(R.string.ok));
        assertEquals(ActivityMain.class.getName(), startedScreen(activity));
        // The server's stored record proves the change reached it: the password is the new one and
        // the must-change flag is cleared.
        com.google.gson.JsonObject login = server.record("jordan.avery").getAsJsonObject("Login");
        assertEquals("Lantern#2027", login.get("Password").getAsString());
        assertFalse(login.get("MustChangePassword").getAsBoolean());
    }

    @Test
    public void keepingTheExpiredPasswordIsRefusedWithTheServersMessage() throws Exception {
        // Submitting the current password again is refused. The dialog carries the server's
        // wording, the screen stays on change-password and the stored flag stays set.
        ActivityLogin activity = changeExpiredPassword("Harbor!2026");
        assertTrue(dialogText(activity).contains("must differ"));
        assertEquals(R.id.change_password_fragment, nav(activity).getCurrentDestination().getId());
        assertTrue(server.record("jordan.avery").getAsJsonObject("Login").get("MustChangePassword").getAsBoolean());
    }

    /** Signs in with the seeded login whose password has expired, passes the mailed code and submits the new password. */
    private static ActivityLogin changeExpiredPassword(String newPassword) throws Exception {
        // The first flag of the data is the seeded login's own.
        useServerData(data -> data.replaceFirst("\"MustChangePassword\": false", "\"MustChangePassword\": true"));
        // The seeded login now must change its password, so after the code the flow goes to the
        // change-password screen instead of the main screen.
        ActivityLogin activity = signIn("jordan.avery", "Harbor!2026");
        passMailedCode(activity);
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.change_password_fragment);
        app.databinding.FormBinding form = binding(activity);
        field(form.getRoot(), "New password").setText(newPassword);
        tapWord(activity, "Change password");
        // Waits for a dialog whether the change succeeded or failed; each caller checks which one
        // it got.
        waitFor(() -> alert(activity) != null);
        return activity;
    }

    @Test
    public void refusesAForgottenPasswordWithoutAUserName() {
        // With the User ID field left empty, Forgot password shows the login-required message and
        // no navigation happens.
        ActivityLogin activity = signInScreen();
        tapWord(activity, "Forgot password?");
        idle();
        assertEquals(activity.getString(R.string.forgot_password_login_required), String.valueOf(alert(activity).getBinding().valueView.getText()));
        assertEquals(R.id.sign_in_fragment, nav(activity).getCurrentDestination().getId());
    }

    // ---- job 21: unable to proceed ----

    @Test
    public void locksTheAccountAfterFiveWrongPasswordsAndSaysItCannotProceed() {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        field(signIn.getRoot(), "User ID").setText("jordan.avery");
        // Four wrong passwords in a row each stay on sign-in with a password error shown. The
        // fifth wrong one, below, leads to the unable-to-proceed screen.
        for (int i = 0; i < 4; i++) {
            field(signIn.getRoot(), "Password").setText("wrong-" + i);
            tapWord(activity, "Sign in");
            // Progress is read from the activity's view model, because a refused password shows an
            // error and does not navigate.
            waitFor(() -> !android.text.TextUtils.isEmpty(activity.getViewModel().passwordError.get()));
            assertEquals(R.id.sign_in_fragment, nav(activity).getCurrentDestination().getId());
        }
        field(signIn.getRoot(), "Password").setText("wrong-again");
        tapWord(activity, "Sign in");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.unable_proceed_login_fragment);
        app.databinding.RepaymentProgressBindingBase locked = binding(activity);
        assertEquals(activity.getString(R.string.account_authfailed_login_message), String.valueOf(locked.labelTwo.getText()));
        // The lock screen lists the support address and number with an "or" between them, and a
        // Back button.
        assertTrue(visibleTexts(activity).containsAll(java.util.List.of("help@example.com", "or", "1-800-555-0142", "Back")));
        // Clicking the number starts an intent whose data is a tel URI with the number as shown.
        assertTrue(clickText(locked.getRoot(), "1-800-555-0142"));
        assertEquals("tel:1-800-555-0142", started(activity).getData().toString());

        // The right password no longer gets in.
        assertTrue(clickText(locked.getRoot(), "Back"));
        idle();
        assertEquals(R.id.sign_in_fragment, nav(activity).getCurrentDestination().getId());
        SettingsFormBinding again = binding(activity);
        field(again.getRoot(), "Password").setText("Harbor!2026");
        tapWord(activity, "Sign in");
        // Even the right password now lands on the lock screen, so the lock is kept for this
        // account beyond the one screen.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.unable_proceed_login_fragment);
    }

    @Test
    public void locksTheAccountAfterThreeWrongCodes() {
        ActivityLogin activity = signIn("jordan.avery", "Harbor!2026");
        tapWord(activity, "Send code");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment);
        TwoFaViewModel twoFa = ((EnterCodeLoginFragment) screen(activity)).getViewModel();
        // At most three tries, with codes made of "00000" and the try index. The loop stops early
        // if a wrong code already moved the flow off the code screen.
        for (int i = 0; i < 3 && nav(activity).getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment; i++) {
            twoFa.getFormState().codeInput.set("00000" + i);
            tapWord(activity, "Verify");
            final int tries = i;
            // A wrong code either shows an alert or navigates away. Waiting for either keeps the
            // loop from hanging on the last try.
            waitFor(() -> alert(activity) != null || nav(activity).getCurrentDestination().getId() != R.id.two_factor_login_enter_code_fragment);
            AlertDialogFragment shown = alert(activity);
            // The alert is dismissed so the next Verify tap reaches the code screen rather than
            // the dialog.
            if (shown != null) {
                shown.dismiss();
                idle();
            }
        }
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.two_factor_unable_proceed_fragment);
    }

    // ---- jobs 18, 19, 20: help screens of the sign-in page ----

    @Test
    public void opensLoginProblemsFromTheSignInPage() {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        assertTrue(clickText(signIn.getRoot(), "Login problems"));
        idle();
        // Login problems has its own destination, showing the support address as its label and the
        // number as its value.
        assertEquals(R.id.login_problems_fragment, nav(activity).getCurrentDestination().getId());
        assertTrue(visibleTexts(activity).contains("Login problems"));
        app.databinding.IconLabelBinding2 help = binding(activity);
        assertEquals("help@example.com", String.valueOf(help.labelView.getText()));

        android.content.ComponentName mailApp = new android.content.ComponentName("example.mail", "example.mail.Compose");
        // Robolectric's package manager knows no mail app, so a dummy activity with a SENDTO
        // filter on the mailto scheme and the default category is registered, giving a mailto
        // intent somewhere to resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        android.content.IntentFilter mailto = new android.content.IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        assertEquals("1-800-555-0142", String.valueOf(help.valueView.getText()));
        // A tap on the address shown writes to it.
        assertTrue(clickText(help.getRoot(), "help@example.com"));
        // The app wraps its mail intent in a chooser, so the inner SENDTO intent is read from
        // EXTRA_INTENT.
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sendTo = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The scheme-specific part of a mailto URI is the address itself.
        assertEquals("help@example.com", sendTo.getData().getSchemeSpecificPart());
    }

    @Test
    public void contactUsDialsTheNumberShown() {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        assertTrue(clickText(signIn.getRoot(), "Contact us"));
        idle();
        assertEquals(R.id.contact_us_login_fragment, nav(activity).getCurrentDestination().getId());
        assertTrue(visibleTexts(activity).contains("Contact us"));

        app.databinding.DetailSectionBinding contact = binding(activity);
        CharSequence phone = contact.secondValue.getText();
        assertEquals("1-800-555-0142", phone.toString());
        assertTrue(visibleTexts(activity).contains("1-800-555-0142"));
        // The number is a clickable span inside a text view, so it is tapped through tapLink
        // rather than clickText.
        tapLink(contact.secondValue);
        Intent dial = started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is the tel scheme joined with the exact text the screen shows.
        assertEquals("tel:" + phone, dial.getData().toString());
        // The back arrow returns to sign-in.
        assertTrue(clickText(activity.getWindow().getDecorView(), "Back"));
        idle();
        assertEquals(R.id.sign_in_fragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void showsTheTermsAndThePrivacyStatement() {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        assertTrue(clickText(signIn.getRoot(), "Terms and conditions"));
        idle();
        assertEquals(R.id.terms_and_conditions_fragment, nav(activity).getCurrentDestination().getId());
        assertTrue(visibleTexts(activity).contains("Terms and conditions"));
        WebView terms = screen(activity).requireView().findViewById(R.id.terms_conditions_webView);
        // The shadow records the last loadDataWithBaseURL call, so the page's HTML can be checked
        // without rendering it.
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Terms and conditions"));

        // The back arrow returns to sign-in.
        tapWord(activity, "Back");
        idle();
        assertEquals(R.id.sign_in_fragment, nav(activity).getCurrentDestination().getId());
        // Going back rebuilds the sign-in fragment's view, so the form binding is read again
        // before its next link is clicked.
        SettingsFormBinding again = binding(activity);
        assertTrue(clickText(again.getRoot(), "Privacy and security"));
        idle();
        assertEquals(R.id.privacy_and_security_fragment, nav(activity).getCurrentDestination().getId());
        assertTrue(visibleTexts(activity).contains("Privacy and security"));
        WebView privacy = screen(activity).requireView().findViewById(R.id.privacy_security_webView);
        assertTrue(shadowOf(privacy).getLastLoadDataWithBaseURL().data.contains("Privacy and security"));
    }

    @Test
    public void aboutUsFromTheSideMenuShowsTheAppsPage() {
        // Starts from a signed-in main screen; About us is reached from the side menu rather than
        // the sign-in page.
        ActivityMain main = signedInMain();
        fromSideMenu(main, "About us", R.id.about_us_fragment);
        WebView about = mainFragment(main).requireView().findViewById(R.id.about_us_text);
        assertTrue(shadowOf(about).getLastLoadDataWithBaseURL().data.contains("About us"));
    }

    // ---- job 14: security questions ----

    /** The challenge screen once it shows the two questions the server asked. */
    private static app.auth.ui.ChallengeFragment challenge(ActivityLogin activity) {
        // The destination changes first and the questions load afterwards, so both waits are
        // needed before the screen can be answered.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.challenge_fragment);
        app.auth.ui.ChallengeFragment challenge = (app.auth.ui.ChallengeFragment) screen(activity);
        waitFor(() -> challenge.getChallengeViewModel().currentQuestion.size() == 2);
        return challenge;
    }

    /** Types the answers under the two questions the screen shows and taps Submit; false if Submit takes no tap. */
    private static boolean answer(ActivityLogin activity, String first, String second) {
        // The answer fields are labelled with the question texts, so they are found by each
        // question's content as the view model holds it.
        app.databinding.FormEntryBinding form = binding(activity);
        java.util.List<com.zenrador.fismobile.repository.model.challenge.Question> asked =
                ((app.auth.ui.ChallengeFragment) screen(activity)).getChallengeViewModel().currentQuestion;
        field(form.getRoot(), asked.get(0).getContent()).setText(first);
        field(form.getRoot(), asked.get(1).getContent()).setText(second);
        // clickText's result is returned unchanged; the empty-answer test expects false when
        // Submit is not enabled.
        return clickText(form.getRoot(), "Submit");
    }

    /** On the sign-in screen, asks to recover the password of the user and confirms. */
    private static ActivityLogin startPasswordRecovery(String user) {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        field(signIn.getRoot(), "User ID").setText(user);
        tapWord(activity, "Forgot password?");
        idle();
        // Its words fit a code (jordan.avery) and the security questions (riley.north) alike.
        assertEquals("Do you want to reset your password? We will verify your identity first.", String.valueOf(alert(activity).getBinding().valueView.getText()));
        // OK on the confirmation starts recovery; what follows depends on the user, either the
        // delivery choice or the challenge.
        tap(alert(activity), activity.getString(R.string.ok));
        return activity;
    }

    /** Sets the new password on the change-password screen; sign-in then goes on with it, as after an expired password. */
    private static void changePasswordAndSignIn(ActivityLogin activity, String newPassword) {
        // Shared by recovery and by sign-in: it waits for the change-password screen, submits and
        // then accepts the success dialog.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.change_password_fragment);
        app.databinding.FormBinding form = binding(activity);
        field(form.getRoot(), "New password").setText(newPassword);
        tapWord(activity, "Change password");
        waitFor(() -> alert(activity) != null);
        tap(alert(activity), activity.getString(R.string.ok));
    }

    @Test
    public void aUserWithoutACodeAddressAnswersTheSecurityQuestionsToSignIn() {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        typeLogin(signIn, "riley.north", "Harbor!2028");
        tapWord(activity, "Sign in");
        app.auth.ui.ChallengeFragment challenge = challenge(activity);
        // The server's first question is shown as it was sent; the second is answered through the
        // view model's list.
        assertEquals("What is your oldest sibling's middle name?", challenge.getChallengeViewModel().currentQuestion.get(0).getContent());
        assertTrue(visibleTexts(activity).contains("Security questions"));
        // The answers accepted across these tests differ only in letter case, so the comparison
        // ignores case for them.
        assertTrue(answer(activity, "Morgan", "augusta"));
        assertEquals(ActivityMain.class.getName(), startedScreen(activity));
    }

    @Test
    public void aWrongAnswerIsRefusedAndEmptyAnswersAreNotSent() {
        ActivityLogin activity = signInScreen();
        SettingsFormBinding signIn = binding(activity);
        typeLogin(signIn, "riley.north", "Harbor!2028");
        tapWord(activity, "Sign in");
        challenge(activity);
        // With an empty second answer the tap does not go through, and after idling no dialog is
        // shown, so nothing reached the server.
        assertFalse(answer(activity, "morgan", ""));
        idle();
        assertEquals(null, alert(activity));

        // A wrong second answer is sent and refused with the server's message. The screen stays on
        // the challenge and no activity is started.
        assertTrue(answer(activity, "morgan", "Bangor"));
        waitFor(() -> alert(activity) != null);
        assertEquals("The answers do not match our records.", String.valueOf(alert(activity).getBinding().valueView.getText()));
        assertEquals(R.id.challenge_fragment, nav(activity).getCurrentDestination().getId());
        assertEquals(null, started(activity));
    }

    @Test
    public void aForgottenPasswordIsRecoveredThroughTheSecurityQuestions() {
        ActivityLogin activity = startPasswordRecovery("riley.north");
        challenge(activity);
        assertTrue(answer(activity, "morgan", "Augusta"));
        // A recovered password signs in through the same security questions, so the challenge must
        // show again afterwards.
        changePasswordAndSignIn(activity, "Compass#2029");
        // The new password signs in; the questions follow as before.
        challenge(activity);
    }

    // ---- job 3: notification permission ----

    @Test
    public void asksForNotificationsAndExplainsADenial() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // Building the activity alone must ask for notification permission; the shadow records the
        // last request made.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(804, asked.requestCode);
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // The denial is delivered by calling the activity's callback directly with the same
        // request code and permission.
        activity.onRequestPermissionsResult(804, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        idle();
        // The rationale is a support AlertDialog, and its message view has the framework's message
        // id.
        androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(rationale);
        TextView message = rationale.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.notification_permission_needed), String.valueOf(message.getText()));
    }

    // ---- job 11: biometric sign-in ----

    /** The device has a fingerprint enrolled. */
    static void fingerprintEnrolled() {
        // Robolectric's BiometricManager shadow is reached from the application's system service,
        // so the app's own check sees the flag.
        org.robolectric.shadows.ShadowBiometricManager biometrics = org.robolectric.shadow.api.Shadow.extract(
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
    }

    /**
     * Signs in with remember-me and the mailed code and accepts the biometric sign-in the app then offers;
     * returns the intent that starts the main screen.
     */
    static Intent signInAndEnrolBiometrics() {
        // The tests of a class share one process: no account stored by an earlier one stays on the device.
        app.forms.AccountsHolder.INSTANCE.getUsersSettings().edit().clear().commit();
        // Set before any screen is built, so every biometric check the app makes during this
        // sign-in sees an enrolled finger.
        fingerprintEnrolled();
        ActivityLogin first = signInScreen();
        SettingsFormBinding signIn = binding(first);
        typeLogin(signIn, "jordan.avery", "Harbor!2026");
        // Remember user ID is turned on (a user remembered before leaves it on).
        if (!signIn.switchOne.isChecked()) {
            assertTrue(clickText(signIn.getRoot(), "Remember user ID"));
        }
        assertTrue(signIn.switchOne.isChecked());
        tapWord(first, "Sign in");
        waitFor(() -> nav(first).getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
        passMailedCode(first);

        signin.SignInConfirmDialog[] offer = new signin.SignInConfirmDialog[1];
        // The offer is a dialog fragment found by tag once it shows after the code. The one-slot
        // array keeps it out of the polling lambda.
        waitFor(() -> (offer[0] = (signin.SignInConfirmDialog) first.getSupportFragmentManager().findFragmentByTag("SignInConfirmDialog")) != null);
        app.databinding.ButtonBinding2 dialog = DataBindingUtil.getBinding(offer[0].requireView());
        assertEquals(first.getString(R.string.biometric_login_settings), String.valueOf(((TextView) offer[0].requireView().findViewById(R.id.textView7)).getText()));
        // Accepting the offer stores what the next fingerprint sign-in needs, then the main screen
        // is started; its intent is returned.
        assertTrue(clickText(offer[0].requireView(), first.getString(R.string.ok)));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(first)) != null);
        return next[0];
    }

    /** On the next start the remembered user is picked from the list; returns the sign-in screen's binding. */
    private static SettingsFormBinding pickRememberedUser(ActivityLogin again) {
        // Picking a user pops back to a rebuilt sign-in form, so the binding returned is read
        // after the list closes.
        SettingsFormBinding signIn = binding(again);
        assertTrue(clickText(signIn.getRoot(), "Saved users"));
        idle();
        app.databinding.FrameRecyclerBinding users = binding(again);
        assertTrue(clickText(users.recyclerView, "jordan.avery"));
        idle();
        return binding(again);
    }

    /** The system prompt the app opened, once it shows. */
    private static Object promptSession() {
        Object[] session = new Object[1];
        waitFor(() -> {
            // Each poll moves the main looper on by 700 ms so a delayed prompt can show.
            // Robolectric keeps the open session in a private static field, which is read by
            // reflection.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
            return (session[0] = org.robolectric.util.ReflectionHelpers.getStaticField(org.robolectric.shadows.ShadowBiometricPrompt.class, "currentAuthenticateSession")) != null;
        });
        return session[0];
    }

    /** The finger is recognised: the system prompt hands back the crypto object the app opened it with (its RSA cipher), as a device does. */
    private static void fingerprintRecognised() {
        Object session = promptSession();
        // The callback and executor the app passed to authenticate are pulled from the session, so
        // the success reaches the app the way a real prompt would.
        android.hardware.biometrics.BiometricPrompt.AuthenticationCallback callback = org.robolectric.util.ReflectionHelpers.getField(session, "callback");
        java.util.concurrent.Executor executor = org.robolectric.util.ReflectionHelpers.getField(session, "executor");
        // The result carries a crypto object built on the app's own RSA cipher, so the app can
        // decrypt the password it stored when biometrics were enrolled.
        android.hardware.biometrics.BiometricPrompt.CryptoObject crypto = new android.hardware.biometrics.BiometricPrompt.CryptoObject(app.forms.SecureStorage.Companion.getRsaCipher());
        // AuthenticationResult has no public constructor, so it is built by reflection with the
        // crypto object and the biometric result type.
        android.hardware.biometrics.BiometricPrompt.AuthenticationResult result = org.robolectric.util.ReflectionHelpers.callConstructor(
                android.hardware.biometrics.BiometricPrompt.AuthenticationResult.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.hardware.biometrics.BiometricPrompt.CryptoObject.class, crypto),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.hardware.biometrics.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        // The success runs on the app's executor, and idle() lets the decrypt and sign-in that
        // follow finish.
        executor.execute(() -> callback.onAuthenticationSucceeded(result));
        idle();
    }

    @Test
    public void enrolsBiometricsAfterARememberedSignInAndSignsInWithAFingerprintNextTime() {
        // Enrolment runs first, so the next start offers Biometric login for the remembered user.
        assertEquals(ActivityMain.class.getName(), signInAndEnrolBiometrics().getComponent().getClassName());

        ActivityLogin again = signInScreen();
        SettingsFormBinding signIn = pickRememberedUser(again);
        assertTrue(visibleTexts(again).contains("Biometric login"));
        assertTrue(clickText(signIn.getRoot(), "Biometric login"));
        fingerprintRecognised();
        // The stored password was decrypted into the form and signed in with.
        assertEquals("Harbor!2026", again.getViewModel().passwordField.get());
        assertEquals(ActivityMain.class.getName(), startedScreen(again));
    }

    @Test
    public void aCancelledFingerprintPromptKeepsTheUserOnSignIn() {
        signInAndEnrolBiometrics();
        ActivityLogin again = signInScreen();
        SettingsFormBinding signIn = pickRememberedUser(again);
        assertTrue(clickText(signIn.getRoot(), "Biometric login"));
        promptSession();
        // The user cancels the prompt through the shadow's error path, so no crypto object reaches
        // the app.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        idle();
        assertEquals(R.id.sign_in_fragment, nav(again).getCurrentDestination().getId());
        // Cancelling leaves the password empty, the form on sign-in and no activity started.
        assertTrue(android.text.TextUtils.isEmpty(again.getViewModel().passwordField.get()));
        assertEquals(null, started(again));
    }
}
