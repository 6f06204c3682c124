/*
 * Drives the login activity with Robolectric against the inherited test server, one flow per test:
 * from the landing screen to the signed-in home screen, the forgotten user ID form, and a refused
 * password. Each test builds a fresh ActivityLogin, taps visible words, and calls idle() or
 * waitFor() after each step that needs it. It then checks the navigation destination, the visible
 * texts, form bindings or the server's outbox. The outbox's last entry is read as the message just
 * sent.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import app.databinding.SearchInputBinding;
import app.databinding.SettingsFormBinding;
import app.dialog.AlertDialogFragment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1, 9, 13 and 17: the app starts on the landing screen, signs in and takes the second factor against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJourneyTest extends JourneyTestBase {

    @Test
    public void entersTheMailedCodeAndOpensTheMainScreen() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be read at once.
        ActivityLogin start = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        idle();
        java.util.List<String> landing = visibleTexts(start);
        // The list itself is the failure message, so a missing word shows what appeared instead.
        assertTrue(landing.toString(), landing.containsAll(java.util.Arrays.asList("Back", "Welcome", "Log in", "Sign up")));
        // The carousel's page shows its picture.
        assertTrue(((android.widget.ImageView) start.findViewById(R.id.backgroundImage)).getDrawable() != null);
        // signedInMain() comes from the base class; after it, the main activity's navigation must
        // rest on the home destination.
        ActivityMain main = signedInMain();
        assertEquals(R.id.home_fragment, mainNav(main).getCurrentDestination().getId());
        // Home greets the signed-in user and shows the accounts the server holds for her, once they load.
        waitFor(() -> visibleTexts(main).contains("$9,875.20"));
        java.util.List<String> home = visibleTexts(main);
        // Only the ending of the greeting is checked, so its opening words may vary.
        assertTrue(home.toString(), home.stream().anyMatch(t -> t.endsWith(", Jordan")));
        assertTrue(home.toString(), home.contains("$9,875.20"));
        // The accounts pager's arrow to the next account shows its picture.
        assertTrue(((com.zenrador.fismobile.fragment.home.HomeFragment) mainFragment(main)).binding.headerView.imageSecond.getDrawable() != null);
    }

    @Test
    public void sendsTheUserNameToAKnownAddressAndShowsTheServersAnswerForAnUnknownOne() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity, R.id.login_content_container);
        tapWord(activity, "Log in");
        idle();
        assertTrue(visibleTexts(activity).containsAll(java.util.Arrays.asList("User ID", "Password", "Sign in", "Forgot user ID?")));
        tapWord(activity, "Forgot user ID?");
        idle();
        assertEquals(R.id.forgot_username_fragment, nav.getCurrentDestination().getId());

        // The forgot user ID screen is read through the binding attached to the current fragment's
        // root view.
        SearchInputBinding form = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        // An empty field or a text that is no e-mail address leaves the button off.
        assertFalse(form.submitButton.isEnabled());
        field(form.getRoot(), "Email address").setText("jordan.avery");
        assertFalse(form.submitButton.isEnabled());

        // The server holds no such address, and its answer shows in the form's label, not in a
        // dialog.
        field(form.getRoot(), "Email address").setText("nobody@example.com");
        tapWord(activity, "Submit");
        waitFor(() -> "The e-mail address does not match our records.".equals(String.valueOf(form.labelView.getText())));
        assertTrue(visibleTexts(activity).contains("The e-mail address does not match our records."));

        // For an address the server holds, success shows as an AlertDialogFragment, and the
        // server's last outgoing message carries the user name.
        field(form.getRoot(), "Email address").setText("jordan.avery@example.com");
        tapWord(activity, "Submit");
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertDialogFragment));
        java.util.List<String> mailed = server.outbox();
        assertEquals("Your user name is jordan.avery.", mailed.get(mailed.size() - 1));
    }

    @Test
    public void refusesAWrongPasswordAndStaysOnSignIn() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity, R.id.login_content_container);
        tapWord(activity, "Log in");
        idle();

        // The sign-in screen's view is read as a SettingsFormBinding to reach its action button.
        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        // Without a user name the form keeps the button off.
        field(signIn.getRoot(), "Password").setText("not-the-password");
        idle();
        assertFalse(signIn.actionButton.isEnabled());
        field(signIn.getRoot(), "User ID").setText("jordan.avery");
        idle();
        assertTrue(signIn.actionButton.isEnabled());
        tapWord(activity, "Sign in");

        // A refused password shows as a non-empty passwordError on the activity's view model; the
        // destination check then proves no navigation happened.
        waitFor(() -> !android.text.TextUtils.isEmpty(activity.getViewModel().passwordError.get()));
        assertEquals(R.id.sign_in_fragment, nav.getCurrentDestination().getId());
    }
}
