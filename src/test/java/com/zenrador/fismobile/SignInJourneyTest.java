package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.CheckBoxesBinding;
import app.databinding.SearchInputBinding;
import app.databinding.SettingsFormBinding;
import app.dialog.AlertDialogFragment;
import app.databinding.SubmitConfirmBindingBase;
import app.databinding.ViewPagerTabsBinding;
import com.tds.fismobile.R;
import app.profile.coroutines.TwoFaViewModel;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment;
import fismobile.server.BackendServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1, 9, 13 and 17: the app starts on the landing screen, signs in and takes the second factor against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJourneyTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        FakeAndroidKeyStore.install();
        freshServer();
        System.setProperty("fismobile.config.firstKeyCodes", keyCodes("local-test-key"));
        System.setProperty("fismobile.config.secondKeyCodes", keyCodes("ACME"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts the application anew, and with it Koin, against a server with the seed data. */
    @After
    public void stopKoinAndRenewServer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        server.stop();
        freshServer();
    }

    private static void freshServer() {
        server = BackendServer.start(0);
        System.setProperty("fismobile.api.base", server.baseUrl());
    }

    @Test
    public void entersTheMailedCodeAndOpensTheMainScreen() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity);
        assertEquals(R.id.landing_fragment, nav.getCurrentDestination().getId());
        signIn(activity, nav);

        CheckBoxesBinding delivery = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        delivery.confirmButton.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment);

        TwoFaViewModel twoFa = ((EnterCodeLoginFragment) currentFragment(activity)).getViewModel();
        twoFa.getFormState().codeInput.set("482916");
        SubmitConfirmBindingBase code = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        code.confirmButton.performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ActivityMain.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendsTheUserNameToAKnownAddressAndShowsTheServersAnswerForAnUnknownOne() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity);
        nav.navigate(R.id.sign_in_fragment);
        idle();
        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        signIn.subtitleView.performClick();
        idle();
        assertEquals(R.id.forgot_username_fragment, nav.getCurrentDestination().getId());

        SearchInputBinding form = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        form.inputText.setText("nobody@example.com");
        form.submitButton.performClick();
        waitFor(() -> "The e-mail address does not match our records.".equals(String.valueOf(form.labelView.getText())));

        form.inputText.setText("jordan.avery@example.com");
        form.submitButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertDialogFragment));
    }

    /** From the landing screen to the code delivery screen, the way a user signs in. */
    private static void signIn(ActivityLogin activity, NavController nav) {
        ViewPagerTabsBinding landing = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        landing.leftButton.performClick();
        idle();
        assertEquals(R.id.sign_in_fragment, nav.getCurrentDestination().getId());

        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        signIn.inputField.setText("jordan.avery");
        signIn.secondInput.setText("Harbor!2026");
        signIn.actionButton.performClick();

        waitFor(() -> nav.getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
    }

    @Test
    public void refusesAWrongPasswordAndStaysOnSignIn() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity);
        nav.navigate(R.id.sign_in_fragment);
        idle();

        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        signIn.inputField.setText("jordan.avery");
        signIn.secondInput.setText("not-the-password");
        signIn.actionButton.performClick();

        waitFor(() -> !android.text.TextUtils.isEmpty(activity.getViewModel().passwordError.get()));
        assertEquals(R.id.sign_in_fragment, nav.getCurrentDestination().getId());
    }

    private static NavController navController(ActivityLogin activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        assertNotNull(host);
        return host.getNavController();
    }

    private static Fragment currentFragment(ActivityLogin activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the network calls run on their own threads. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** A test key in the int-table form that the app's config provider hands to its key builder. */
    private static String keyCodes(String key) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            codes.append(i == 0 ? "" : ",").append((int) key.charAt(i)).append(",0,0,0");
        }
        return codes.append(",").append(key.length() * 10).toString();
    }
}
