package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;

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
        ActivityLogin start = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        idle();
        System.out.println("Landing screen shows: " + visibleTexts(start));
        ActivityMain main = signedInMain();
        assertEquals(R.id.home_fragment, mainNav(main).getCurrentDestination().getId());
        System.out.println("Main screen shows: " + visibleTexts(main));
    }

    @Test
    public void sendsTheUserNameToAKnownAddressAndShowsTheServersAnswerForAnUnknownOne() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity, R.id.login_content_container);
        nav.navigate(R.id.sign_in_fragment);
        idle();
        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        signIn.subtitleView.performClick();
        idle();
        assertEquals(R.id.forgot_username_fragment, nav.getCurrentDestination().getId());

        SearchInputBinding form = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        form.inputText.setText("nobody@example.com");
        form.submitButton.performClick();
        waitFor(() -> "The e-mail address does not match our records.".equals(String.valueOf(form.labelView.getText())));

        form.inputText.setText("jordan.avery@example.com");
        form.submitButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertDialogFragment));
    }

    @Test
    public void refusesAWrongPasswordAndStaysOnSignIn() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity, R.id.login_content_container);
        nav.navigate(R.id.sign_in_fragment);
        idle();

        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        signIn.inputField.setText("jordan.avery");
        signIn.secondInput.setText("not-the-password");
        signIn.actionButton.performClick();

        waitFor(() -> !android.text.TextUtils.isEmpty(activity.getViewModel().passwordError.get()));
        assertEquals(R.id.sign_in_fragment, nav.getCurrentDestination().getId());
    }
}
