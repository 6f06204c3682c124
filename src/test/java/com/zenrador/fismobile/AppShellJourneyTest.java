package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import org.robolectric.RuntimeEnvironment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** App-shell jobs 2-8: update, notification permission, inactivity, sign out, language, rating and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class AppShellJourneyTest extends JourneyTestBase {


    // ---- job 2: in-app update ----

    /** The store's update service as Play's own fake gives it, in place of the Play Store the test device lacks. */
    private static com.google.android.play.core.appupdate.testing.FakeAppUpdateManager playStore(app.forms.AppUpdateController controller) throws Exception {
        com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store =
                new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field manager = app.forms.AppUpdateController.class.getField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(controller, kotlin.LazyKt.lazyOf(store));
        return store;
    }

    @Test
    public void anAvailableUpdateStartsTheUpdateFlowAndPostsTheStoreNotice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<ActivityLogin> controller = Robolectric.buildActivity(ActivityLogin.class).setup();
        com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store = playStore(ActivityLogin.inAppUpdate);
        store.setUpdateAvailable(24100);
        controller.pause().resume();
        idle();

        assertTrue(store.isImmediateFlowVisible());
        android.app.NotificationManager notices = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
        assertEquals("New Version is available",
                String.valueOf(shadowOf(notices).getAllNotifications().get(0).extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
    }

    // ---- job 5: sign out ----

    @Test
    public void backOnHomeAsksToSignOutAndReturnsToSignIn() {
        ActivityMain main = signedInMain();
        main.onBackPressed();
        idle();
        tap(alert(main), main.getString(R.string.ok));

        Intent next = started(main);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertNull(main.getParameterRepository().getAccessToken());
    }

    @Test
    public void theLogoutButtonOfTheProfilePageAsksToSignOutAndReturnsToSignIn() {
        ActivityMain main = signedInMain();
        waitFor(() -> visibleTexts(main).containsAll(java.util.List.of("Menu", "Language", "Profile", "Pay now")));
        assertTrue(clickText(homeToolbar(main).getRoot(), "Profile"));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.profile2_fragment);
        waitFor(() -> visibleTexts(main).containsAll(java.util.List.of("Home", "Language", "Sign out")));
        tapWord(main, "Sign out");
        idle();
        tap(alert(main), main.getString(R.string.ok));
        assertEquals(ActivityLogin.class.getName(), started(main).getComponent().getClassName());
    }

    /** The home page's own toolbar: menu, profile and language icons. */
    private static app.databinding.AlertsHeaderBinding homeToolbar(ActivityMain main) {
        return ((com.zenrador.fismobile.fragment.home.HomeFragment) mainFragment(main)).binding.detailView;
    }

    // ---- job 4: inactivity ----

    @Test
    public void signsOutWhenTheAppComesBackAfterAMinuteAway() {
        ActivityController<ActivityMain> controller =
                Robolectric.buildActivity(ActivityMain.class, enterMailedCode(signIn("jordan.avery", "Harbor!2026"))).setup();
        ActivityMain main = controller.get();
        waitFor(() -> mainNav(main).getCurrentDestination() != null);
        service.InactivityTracker tracker = org.koin.java.KoinJavaComponent.get(service.InactivityTracker.class);
        // Away for half a minute: the session goes on.
        controller.pause();
        tracker.setLastActivityTime(System.currentTimeMillis() - 30_000);
        controller.resume();
        assertNull(startedLogin(main));

        // Away for two minutes: back to sign-in.
        controller.pause();
        tracker.setLastActivityTime(System.currentTimeMillis() - 120_000);
        controller.resume();
        assertNotNull(startedLogin(main));
        assertNull(main.getParameterRepository().getAccessToken());
    }

    /** The sign-in screen among the activities the main screen started, or null. */
    private static Intent startedLogin(ActivityMain main) {
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent() != null && ActivityLogin.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    // ---- job 7: rate the app ----

    @Test
    public void theTenthSignInOffersRatingAndYesOpensTheStore() {
        // The app holds its preference files from its first start in this process.
        SharedPreferences rating = app.forms.AccountsHolder.INSTANCE.getRateUsHistory();
        rating.edit().putInt("APP_VERSION", 24050).putInt("LOGIN_COUNT", 9).remove("RATE_US_COMPLETED").commit();
        ActivityMain main = signedInMain();
        waitFor(() -> alert(main) != null);
        tap(alert(main), main.getString(R.string.Yes));

        Intent store = started(main);
        assertTrue(String.valueOf(store.getData()).startsWith("market://details?id="));
        assertTrue(rating.getBoolean("RATE_US_COMPLETED", false));
    }

    // ---- job 6: language ----

    /** The app keeps its preferences in a process-wide object: a language a test saved would stay for the next one. */
    @org.junit.After
    public void forgetTheSavedLanguage() {
        app.forms.AccountsHolder.INSTANCE.getPreferences().edit().remove("LANGUAGE_CODE").commit();
    }

    @Test
    public void picksSpanishForTheApp() {
        ActivityMain main = signedInMain();
        androidx.recyclerview.widget.RecyclerView list = openLanguageList(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(clickText(list, "Español"));
        idle();

        // The app now speaks Spanish and asks whether to make it the account's default.
        assertEquals("es", java.util.Locale.getDefault().getLanguage());
        assertEquals("¿Desea que este sea su idioma predeterminado?", alert(main).getArguments().getString("description"));

        // Not as the account's default: the app keeps Spanish for itself.
        tap(alert(main), main.getString(R.string.no));
        assertEquals("es", app.forms.AccountsHolder.INSTANCE.getPreferences().getString("LANGUAGE_CODE", null));
    }

    @Test
    public void spanishMadeTheAccountsDefaultShowsAtOnceAndAtTheNextSignIn() {
        ActivityController<ActivityMain> first = mainScreen();
        pickLanguage(first.get(), "Español", "Sí");
        waitFor(() -> "es".equals(server.record("jordan.avery").getAsJsonObject("UserInfo").get("LanguagePreference").getAsString()));
        // The screen is rebuilt in Spanish: its header, the bottom bar and the side menu.
        ActivityMain spanish = shownWith(first, "Idioma");
        assertTrue(visibleTexts(spanish).toString(), visibleTexts(spanish).containsAll(java.util.List.of("Menú", "Perfil", "Inicio", "Cuentas")));
        tapWord(spanish, "Menú");
        settleDrawer(spanish);
        nextFrame();
        assertTrue(visibleTexts(spanish).toString(), visibleTexts(spanish).contains("Preguntas frecuentes"));

        // Signed out and in again (no code: the device is trusted now), the app opens in Spanish.
        spanish.onBackPressed();
        idle();
        tap(alert(spanish), spanish.getString(R.string.ok));
        assertEquals(ActivityLogin.class.getName(), started(spanish).getComponent().getClassName());
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        tapWord(login, "Log in");
        idle();
        app.databinding.SettingsFormBinding signIn = androidx.databinding.DataBindingUtil.getBinding(
                currentFragment(login, R.id.login_content_container).requireView());
        field(signIn.getRoot(), login.getString(R.string.sign_in_user_id_label)).setText("jordan.avery");
        field(signIn.getRoot(), login.getString(R.string.sign_in_password_label)).setText("Harbor!2026");
        tapWord(login, login.getString(R.string.sign_in_button));
        ActivityController<ActivityMain> next = Robolectric.buildActivity(ActivityMain.class, mainIntent(login)).setup();
        ActivityMain again = shownWith(next, "Idioma");

        // English turns it back.
        pickLanguage(again, "English", "Yes");
        assertTrue(visibleTexts(shownWith(next, "Language")).containsAll(java.util.List.of("Menu", "Profile", "Home", "Accounts")));
    }

    /** Turned while the language list shows, the home page comes back without the list. */
    @Test
    public void theLanguageListClosesWhenTheScreenIsMadeAgain() {
        ActivityMain main = signedInMain();
        openLanguageList(main);
        ActivityMain next = recreated(main);
        waitFor(() -> next.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof app.dialog.LanguagesListDialog));
        assertEquals(R.id.home_fragment, mainNav(next).getCurrentDestination().getId());
    }

    /** Signs in with the seeded login; the main screen's controller follows it when a saved language rebuilds it. */
    private static ActivityController<ActivityMain> mainScreen() {
        return Robolectric.buildActivity(ActivityMain.class, enterMailedCode(signIn("jordan.avery", "Harbor!2026"))).setup();
    }

    /** The main screen once it shows home with the word. */
    private static ActivityMain shownWith(ActivityController<ActivityMain> controller, String word) {
        waitFor(() -> !controller.get().isDestroyed() && mainNav(controller.get()).getCurrentDestination() != null
                && mainNav(controller.get()).getCurrentDestination().getId() == R.id.home_fragment
                && mainFragment(controller.get()) != null && visibleTexts(controller.get()).contains(word));
        return controller.get();
    }

    /** Picks the language from the home page's list and answers whether it becomes the account's default. */
    private static void pickLanguage(ActivityMain main, String language, String answer) {
        assertTrue(clickText(openLanguageList(main), language));
        idle();
        tap(alert(main), answer);
    }

    /** Taps the home page's language icon once it shows; returns the list of the dialog it opens, laid out. */
    private static androidx.recyclerview.widget.RecyclerView openLanguageList(ActivityMain main) {
        waitFor(() -> homeToolbar(main).iconRight.isShown());
        assertTrue(clickText(homeToolbar(main).getRoot(), main.getString(R.string.header_language)));
        idle();
        app.dialog.LanguagesListDialog dialog = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.LanguagesListDialog) {
                dialog = (app.dialog.LanguagesListDialog) f;
            }
        }
        assertNotNull(dialog);
        androidx.recyclerview.widget.RecyclerView list = dialog.getBinding().listView;
        nextFrame();
        return list;
    }

    // ---- job 8: web page ----

    @Test
    public void theHighYieldPagesLinksOpenTheirPagesInTheApp() {
        ActivityMain main = signedInMain();
        com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment page =
                openHsaPage(main, com.zenrador.fismobile.fragment.account.AccountAction.HIGH_YIELD, com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment.class);
        while (started(main) != null) {
            // activities started before the taps
        }
        assertTrue(clickText(page.requireView(), main.getString(R.string.high_yield_detail_link)));
        assertEquals("file:///android_asset/fenlaRioDetail.html", openedPage(main));
        assertTrue(clickText(page.requireView(), main.getString(R.string.high_yield_rates_link)));
        assertEquals("file:///android_asset/fenlaRioRate.html", openedPage(main));
        LoginJourneyTest.tapLink(page.binding.fenlaRioHsaText2);
        assertEquals("file:///android_asset/staticWebPages/hsa_interest_rate_disclosure.html", openedPage(main));
    }

    /** Opens the in-app page the screen started and returns the address it loaded. */
    private static String openedPage(ActivityMain main) {
        Intent web = started(main);
        assertEquals(ActivityWebView.class.getName(), web.getComponent().getClassName());
        ActivityWebView page = Robolectric.buildActivity(ActivityWebView.class, web).setup().get();
        return shadowOf(page.getBinding().webView).getLastLoadedUrl();
    }

    @Test
    public void thePortalButtonShowsThePortalInTheAppAndTheFooterClosesIt() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Investments", R.id.account_menu_fragment);
        androidx.fragment.app.Fragment menu = mainFragment(main);
        app.account.InvestmentsFragment[] investments = new app.account.InvestmentsFragment[1];
        waitFor(() -> menu.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.account.InvestmentsFragment
                && f.getView() != null && (investments[0] = (app.account.InvestmentsFragment) f) != null));
        app.databinding.AccountDetailBinding2 view = androidx.databinding.DataBindingUtil.getBinding(investments[0].requireView());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // activities started before the tap
        }
        assertTrue(clickText(view.getRoot(), main.getString(R.string.investments_portal_button)));
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null
                && web[0].getComponent() != null && ActivityWebView.class.getName().equals(web[0].getComponent().getClassName()));
        String url = web[0].getStringExtra("URL");
        assertTrue(url, url.startsWith("https://invest.example/sso?token="));

        ActivityWebView page = Robolectric.buildActivity(ActivityWebView.class, web[0]).setup().get();
        assertEquals(url, shadowOf(page.getBinding().webView).getLastLoadedUrl());
        assertTrue(visibleTexts(page).contains("Close"));
        assertTrue(clickText(page.getBinding().getRoot(), "Close"));
        assertTrue(page.isFinishing());
    }
}
