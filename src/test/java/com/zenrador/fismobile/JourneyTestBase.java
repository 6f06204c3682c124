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
import app.databinding.SettingsFormBinding;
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
    public void stopKoinAndRenewServer() throws InterruptedException {
        server.stop();
        // Calls still under way end once the server is gone: their answers reach the screens here, not
        // at the start of the next test, where no application is set up yet.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(20)) {
            try {
                idle();
            } catch (RuntimeException ended) {
                // What a call that ended with the server does after the test's checks is not this test's.
            }
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The preferences object outlives each test's application: the sign-ins that pace the rate-us prompt count from 0 in each test.
        app.forms.AccountsHolder.INSTANCE.getRateUsHistory().edit().clear().commit();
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
        tapWord(activity, "Log in");
        idle();
        assertEquals(R.id.sign_in_fragment, nav.getCurrentDestination().getId());

        SettingsFormBinding signIn = DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
        signIn.inputField.setText(user);
        signIn.secondInput.setText(password);
        tapWord(activity, activity.getString(R.string.sign_in_button));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.two_factor_select_code_delivery_fragment);
        return activity;
    }

    /** Sends the code by e-mail and enters the code the server mailed; returns the intent that starts the main screen. */
    protected static Intent enterMailedCode(ActivityLogin activity) {
        passMailedCode(activity);
        return mainIntent(activity);
    }

    /** Waits for the screen to start the next activity and returns its intent. */
    protected static Intent mainIntent(ActivityLogin activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // A remembered user is offered biometric sign-in first; the user declines it.
            androidx.fragment.app.DialogFragment offer = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SignInConfirmDialog");
            if (offer != null && offer.getDialog() != null) {
                offer.getDialog().cancel();
            }
            return (next[0] = started(activity)) != null;
        });
        return next[0];
    }

    /** The next activity the screen started, past the system's notification permission prompt; null if none. */
    protected static Intent started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** On the code delivery screen: sends the code by e-mail and confirms the code the server mailed. */
    protected static void passMailedCode(ActivityLogin activity) {
        NavController nav = navController(activity, R.id.login_content_container);
        tapWord(activity, activity.getString(R.string.two_fa_verification_confirm_button));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.two_factor_login_enter_code_fragment);

        TwoFaViewModel twoFa = ((EnterCodeLoginFragment) currentFragment(activity, R.id.login_content_container)).getViewModel();
        twoFa.getFormState().codeInput.set("482916");
        tapWord(activity, activity.getString(R.string.two_fa_verification_confirmation_verify));
    }

    /** Signs in with the seeded login and opens the main screen on its home page. */
    protected static ActivityMain signedInMain() {
        Intent next = enterMailedCode(signIn("jordan.avery", "Harbor!2026"));
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        waitFor(() -> mainNav(main).getCurrentDestination() != null
                && mainNav(main).getCurrentDestination().getId() == R.id.home_fragment);
        // As a user does, waits for the home page to show the accounts that it loads.
        com.zenrador.fismobile.fragment.home.HomeFragment home = (com.zenrador.fismobile.fragment.home.HomeFragment) mainFragment(main);
        waitFor(() -> home.getPager().getAdapter() != null && !((adapters.AccountPagerAdapter) home.getPager().getAdapter()).accounts.isEmpty());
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

    /** The main screen as the system makes it again, as when the device turns; waits for its page. */
    protected static ActivityMain recreated(ActivityMain main) {
        main.recreate();
        idle();
        ActivityMain next = (ActivityMain) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(a -> a instanceof ActivityMain && a != main).findFirst().get();
        waitFor(() -> mainFragment(next) != null && mainFragment(next).getView() != null);
        return next;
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
    /** The texts a user sees on the activity's screen (shown, of a size), in layout order (what the README's start command prints). */
    protected static java.util.List<String> visibleTexts(android.app.Activity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        nextFrame();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(android.view.View view, java.util.List<String> texts) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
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

    /** FileProvider keeps each authority's roots in a static cache, while each test has files of its own. */
    @org.junit.Before
    public void forgetFileRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Lets the drawer's slide finish: time passes and the drawer draws its frames. */
    protected static void settleDrawer(ActivityMain main) {
        androidx.drawerlayout.widget.DrawerLayout drawer = findDrawer(main.getWindow().getDecorView());
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            drawer.computeScroll();
        }
        idle();
    }

    /** On a page with the header's Menu, opens the side menu by it, taps the row with the title and waits for its screen. */
    protected static void fromSideMenu(ActivityMain main, String title, int destination) {
        tapWord(main, main.getString(R.string.header_menu));
        settleDrawer(main);
        assertTrue("no side menu row " + title, clickText(main.findViewById(R.id.side_menu_list), title));
        settleDrawer(main);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == destination);
        settleDrawer(main);
    }

    private static androidx.drawerlayout.widget.DrawerLayout findDrawer(android.view.View view) {
        if (view instanceof androidx.drawerlayout.widget.DrawerLayout) {
            return (androidx.drawerlayout.widget.DrawerLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.drawerlayout.widget.DrawerLayout found = findDrawer(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets a frame pass, so that the window lays out what changed, as the screen does before a finger taps; true, to be used inside a wait. */
    protected static boolean nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    /** The first list in the view's tree, the view itself included, or null. */
    protected static androidx.recyclerview.widget.RecyclerView findRecycler(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to the row at the adapter position, as a drag does, and taps it on the window's own layout. */
    protected static void clickPosition(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        nextFrame();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        android.view.View target = clickable(holder.itemView);
        assertNotNull("clickable view of row " + position, target);
        tapView(target);
    }

    /** Taps the view as a finger does: it must be shown, enabled and, brought into view, of a size inside the window. */
    protected static void tapView(android.view.View view) {
        assertTrue("can't tap " + view, view.isShown() && view.isEnabled() && onScreen(view));
        view.performClick();
        idle();
    }

    /** The view itself when it takes clicks, else its first descendant that does. */
    protected static android.view.View clickable(android.view.View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the entry of a horizontal action menu (or any list inside the view) at the position. */
    protected static void clickMenu(android.view.View menu, int position) {
        clickPosition(findRecycler(menu), position);
    }

    /**
     * Taps the control that shows the text, as a finger does: a shown view with the text, of a size on screen, inside
     * the control that acts (the view itself or its nearest parent that takes taps), which must be enabled. False if
     * there is none: a word beside the control, a control of no width or height, a disabled one.
     */
    protected static boolean clickText(android.view.View view, String text) {
        // A layout pass waits for the next frame: let it run, so that sizes are those on screen.
        nextFrame();
        android.view.View target = tappable(view, text);
        if (target == null) {
            return false;
        }
        target.performClick();
        return true;
    }

    /** Taps the control of the screen that shows the word, as a user does. */
    protected static void tapWord(android.app.Activity activity, String word) {
        assertTrue(word, clickText(activity.getWindow().getDecorView(), word));
    }

    private static android.view.View tappable(android.view.View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            android.view.View control = control(view);
            if (control != null && control.isEnabled() && onScreen(view)) {
                return control;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = tappable(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that a tap on this view reaches: the view itself or its nearest parent that takes taps; null if none. */
    private static android.view.View control(android.view.View view) {
        for (android.view.View v = view; ; v = (android.view.View) v.getParent()) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                return v;
            }
            if (!(v.getParent() instanceof android.view.View)) {
                return null;
            }
        }
    }

    /**
     * True when the view and each of its parents have a width and a height and, once its scrolling parents have brought it
     * into view (as a drag does), part of it lies inside the window as the activity lays it out, a word's line at least.
     */
    private static boolean onScreen(android.view.View view) {
        nextFrame();
        for (android.view.View v = view; ; v = (android.view.View) v.getParent()) {
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                return false;
            }
            if (!(v.getParent() instanceof android.view.View)) {
                break;
            }
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        nextFrame();
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.getGlobalVisibleRect(shown) && !shown.isEmpty()
                && (!(view instanceof android.widget.TextView) || shown.height() >= ((android.widget.TextView) view).getLineHeight());
    }

    /** The word is shown on screen, a line high and wide enough to read: half its text size a letter at least. */
    protected static boolean readable(android.view.View view, String word) {
        if (view instanceof android.widget.TextView && word.contentEquals(((android.widget.TextView) view).getText())) {
            return view.isShown() && onScreen(view) && view.getWidth() >= word.length() * ((android.widget.TextView) view).getTextSize() / 2;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (readable(((android.view.ViewGroup) view).getChildAt(i), word)) {
                return true;
            }
        }
        return false;
    }

    /** The shown text field a user finds by its word: its hint, or the label of the labelled row that holds it. */
    protected static android.widget.EditText field(android.view.View view, String word) {
        android.view.View found = labelled(view, word);
        assertTrue("no field " + word, found instanceof android.widget.EditText);
        assertTrue("field " + word + " can't be reached", found.isEnabled() && onScreen(found));
        return (android.widget.EditText) found;
    }

    /** Types into the bank account form by the words of its rows: the bank, the account number twice, the routing number twice. */
    protected static void fillBankAccount(android.view.View form, String bank, String account, String routing) {
        field(form, "Bank name").setText(bank);
        field(form, "Account number").setText(account);
        field(form, "Confirm account number").setText(account);
        field(form, "Routing number").setText(routing);
        field(form, "Confirm routing number").setText(routing);
        idle();
    }

    /** The description of the alert dialog on screen, or null. */
    protected static String dialogText(FragmentActivity activity) {
        app.dialog.AlertDialogFragment dialog = alert(activity);
        return dialog == null ? null : dialog.requireArguments().getString("description");
    }

    /** Presses the button with the label on the alert dialog on screen. */
    protected static void pressDialogButton(FragmentActivity activity, String label) {
        app.dialog.AlertDialogFragment dialog = alert(activity);
        assertTrue("no dialog", dialog != null);
        tap(dialog, label);
    }

    private static app.dialog.AlertDialogFragment alertDialog(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof app.dialog.AlertDialogFragment && f.isAdded() && !f.isRemoving()) {
                return (app.dialog.AlertDialogFragment) f;
            }
            app.dialog.AlertDialogFragment inner = f.isAdded() ? alertDialog(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Restarts the server on its port with a changed copy of the seed data. */
    protected static void useServerData(java.util.function.UnaryOperator<String> change) throws java.io.IOException {
        java.nio.file.Path copy = java.nio.file.Files.createTempFile("fismobile-data", ".json");
        copy.toFile().deleteOnExit();
        java.nio.file.Files.writeString(copy, change.apply(java.nio.file.Files.readString(BackendServer.DATA, java.nio.charset.StandardCharsets.UTF_8)));
        int port = server.port();
        server.stop();
        // Same port: the application of this test was made before the test began, with the running server's address.
        server = BackendServer.start(port, copy);
        System.setProperty("fismobile.api.base", server.baseUrl());
    }

    /** Fills the add-dependent form by the labels it shows (a child of the user, in Maine, with this SSN) and taps save. */
    protected static void saveDependent(app.databinding.EditProfileBinding2 form, app.profile.coroutines.DependentEditorViewModel model, String ssn) {
        android.view.View root = form.getRoot();
        FragmentActivity activity = androidx.fragment.app.FragmentManager.findFragment(root).requireActivity();
        String[][] typed = {{"First name", "Riley"}, {"Last name", "Avery"}, {"Social Security number", ssn},
                {"Address", "41 Fore Street"}, {"City", "Portland"}, {"ZIP code", "04101"}};
        for (String[] field : typed) {
            ((android.widget.TextView) labelled(root, field[0])).setText(field[1]);
        }
        // The relationship row, then the home state row, each shows its name until picked and opens the list dialog.
        tapLabelled(root, "Relationship");
        pickFromList(activity, "Child");
        tapLabelled(root, "State");
        pickFromList(activity, "Maine");
        assertTrue(visibleTexts(activity).containsAll(java.util.Arrays.asList("Child", "Maine")));
        model.form.birthDate = new java.util.Date(1400000000000L);
        assertTrue(clickText(root, "Save"));
    }

    /** The shown control a label names: a field whose hint is the label, or the content of the row labelled so. */
    protected static android.view.View labelled(android.view.View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && label.equals(String.valueOf(((android.widget.TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof app.ui.LabeledContainer
                && label.equals(((app.ui.LabeledContainer) view).labeledContainerLabel.getText().toString().replaceAll("[:*]+$", ""))) {
            return ((app.ui.LabeledContainer) view).labeledContainerContent.getChildAt(0);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = labelled(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the control that the label names (the nearest parent that takes taps), as a finger does. */
    protected static void tapLabelled(android.view.View root, String label) {
        nextFrame();
        android.view.View target = labelled(root, label);
        assertNotNull("no control labelled " + label, target);
        android.view.View control = control(target);
        assertTrue("no control to tap labelled " + label, control != null && control.isEnabled() && onScreen(target));
        control.performClick();
        idle();
    }

    /** Waits, as a user does, while the app's loading dialog covers the screen that shows the view. */
    protected static void waitWhileLoading(android.view.View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof FragmentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) context).getSupportFragmentManager();
            waitFor(() -> fragments.findFragmentByTag("LoadingDialogFragment") == null);
        }
    }

    /** The alert dialog on screen, or null. */
    protected static app.dialog.AlertDialogFragment alert(FragmentActivity activity) {
        return alertDialog(activity.getSupportFragmentManager().getFragments());
    }

    /** Taps the button with this label on the alert dialog. */
    protected static void tap(app.dialog.AlertDialogFragment dialog, String label) {
        assertTrue("no button " + label, clickText(dialog.requireView(), label));
        idle();
    }

    /** On the home screen, swipes to the account's card and taps "View account details" to open its menu. */
    protected static com.zenrador.fismobile.fragment.account.AccountMenuFragment openAccountMenu(ActivityMain main, String accountName) {
        com.zenrador.fismobile.fragment.home.HomeFragment home = (com.zenrador.fismobile.fragment.home.HomeFragment) mainFragment(main);
        waitFor(() -> home.getPager().getAdapter() != null && ((adapters.AccountPagerAdapter) home.getPager().getAdapter()).accounts.stream()
                .anyMatch(a -> accountName.equals(a.getDisplayHeader())));
        adapters.AccountPagerAdapter pager = (adapters.AccountPagerAdapter) home.getPager().getAdapter();
        for (int i = 0; i < pager.accounts.size(); i++) {
            if (accountName.equals(pager.accounts.get(i).getDisplayHeader())) {
                home.getPager().setCurrentItem(i);
            }
        }
        idle();
        tapWord(main, main.getString(R.string.home_account_details));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.account_menu_fragment);
        return (com.zenrador.fismobile.fragment.account.AccountMenuFragment) mainFragment(main);
    }

    /** Opens the account's side menu by the page title it shows and taps the row of the action by its word. */
    protected static void openFromAccountSideMenu(com.zenrador.fismobile.fragment.account.AccountMenuFragment menu,
            com.zenrador.fismobile.fragment.account.AccountAction action) {
        String title = String.valueOf(menu.binding.getAccountMenuTitle().getText());
        assertTrue("no menu control " + title, clickText(menu.requireView(), title));
        idle();
        com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment side = null;
        for (Fragment f : menu.getChildFragmentManager().getFragments()) {
            if (f instanceof com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment) {
                side = (com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment) f;
            }
        }
        androidx.recyclerview.widget.RecyclerView rows = side.requireView().findViewById(R.id.recycler_view);
        rows.scrollToPosition(menu.getMenuActions().getValue().indexOf(action));
        assertTrue("no menu row " + menu.getString(action.getResId()), clickText(rows, menu.getString(action.getResId())));
        idle();
    }

    /** The page of this type in the account menu, once it shows. */
    protected static <T extends Fragment> T accountMenuPage(com.zenrador.fismobile.fragment.account.AccountMenuFragment menu, Class<T> type) {
        waitFor(() -> menu.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        for (Fragment f : menu.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** On the home screen, swipes to the HSA card, taps "View account details" and picks the action in the account's side menu. */
    protected static <T extends Fragment> T openHsaPage(ActivityMain main, com.zenrador.fismobile.fragment.account.AccountAction action, Class<T> type) {
        com.zenrador.fismobile.fragment.account.AccountMenuFragment menu = openAccountMenu(main, "HSA");
        openFromAccountSideMenu(menu, action);
        return accountMenuPage(menu, type);
    }

    /** On the list dialog on screen, scrolls to the row that shows this text, taps it and then Done, as a finger does. */
    protected static void pickFromList(FragmentActivity activity, String row) {
        idle();
        app.dialog.ListItemsDialog dialog = (app.dialog.ListItemsDialog) activity.getSupportFragmentManager().findFragmentByTag("ListItemsDialog");
        assertTrue("no list dialog", dialog != null);
        androidx.recyclerview.widget.RecyclerView list = dialog.getBinding().listView;
        java.util.List<kotlin.Pair<String, String>> rows = ((app.dialog.ListItemsDialog.ListItemsAdapter) list.getAdapter()).values;
        int at = 0;
        while (!row.equals(rows.get(at).getSecond())) {
            at++;
        }
        // The list scrolls to the row; the dialog lays it out at its own size before the finger taps.
        list.scrollToPosition(at);
        assertTrue("no row " + row, clickText(dialog.requireView(), row));
        assertTrue(clickText(dialog.requireView(), activity.getString(R.string.list_items_dialog_done)));
        idle();
    }
}
