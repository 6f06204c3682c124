package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.CheckBoxesBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SubmitConfirmBindingBase;
import app.databinding.ViewPagerTabsBinding;
import app.profile.coroutines.TwoFaViewModel;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment;
import fismobile.server.BackendServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

/**
 * Test helper: the replacement server with its seed data, renewed after each test, and the way a user
 * reaches the main screen from the launcher activity (landing, sign in, mailed code).
 */
public abstract class JourneyTestBase {
    protected static BackendServer server;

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

    /** From the launcher activity to the code delivery screen, the way a user signs in. */
    protected static ActivityLogin signIn(String user, String password) {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity, R.id.login_content_container);
        assertEquals(R.id.landing_fragment, nav.getCurrentDestination().getId());
        ViewPagerTabsBinding landing = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        landing.leftButton.performClick();
        idle();
        assertEquals(R.id.sign_in_fragment, nav.getCurrentDestination().getId());

        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        signIn.inputField.setText(user);
        signIn.secondInput.setText(password);
        signIn.actionButton.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
        return activity;
    }

    /** Sends the code by e-mail and enters the code the server mailed; returns the intent that starts the main screen. */
    protected static Intent enterMailedCode(ActivityLogin activity) {
        NavController nav = navController(activity, R.id.login_content_container);
        CheckBoxesBinding delivery = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        delivery.confirmButton.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment);

        TwoFaViewModel twoFa = ((EnterCodeLoginFragment) currentFragment(activity, R.id.login_content_container)).getViewModel();
        twoFa.getFormState().codeInput.set("482916");
        SubmitConfirmBindingBase code = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        code.confirmButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in with the seeded login and opens the main screen on its home page. */
    protected static ActivityMain signedInMain() {
        Intent next = enterMailedCode(signIn("jordan.avery", "Harbor!2026"));
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        waitFor(() -> mainNav(main).getCurrentDestination() != null
                && mainNav(main).getCurrentDestination().getId() == R.id.home_fragment);
        return main;
    }

    protected static NavController mainNav(ActivityMain activity) {
        return navController(activity, R.id.content_container);
    }

    protected static Fragment mainFragment(ActivityMain activity) {
        return currentFragment(activity, R.id.content_container);
    }

    protected static NavController navController(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        assertNotNull(host);
        return host.getNavController();
    }

    protected static Fragment currentFragment(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the network calls run on their own threads. */
    protected static void waitFor(BooleanSupplier condition) {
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
    /** The texts a user sees on the activity's screen, in layout order (what the README's start command prints). */
    protected static java.util.List<String> visibleTexts(android.app.Activity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(android.view.View view, java.util.List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
