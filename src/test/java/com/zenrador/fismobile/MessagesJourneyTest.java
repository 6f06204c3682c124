/*
 * Robolectric journey tests that drive the signed-in main activity through the notification
 * center, message details, opportunity flows and communication settings, and check both what the
 * screens show and what the replacement server's record holds afterwards. Helpers from the base
 * class start the app, wait, idle and tap. openNotificationCenter and row add two guarantees: the
 * center's list has stopped being replaced, and the wanted row is laid out. serverEntry and
 * serverPhones read the server's record after an action, so server checks follow the UI step that
 * causes them. Tests that rewrite the server data with useServerData must do so before
 * signedInMain, and the static debugEnabled flag is restored in a finally block.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.notifications.MessageViewHolder;
import app.notifications.NotificationAdapter;
import app.notifications.OpportunityViewHolder;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.notifications.CommunicationDetailsFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import java.util.List;
import java.util.stream.Collectors;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.AccountFormBinding;
import app.databinding.ButtonLabelsBinding;
import app.databinding.CheckBoxesBinding;
import app.databinding.SubmitConfirmBindingBase;
import app.databinding.WithdrawalAccountFormBinding;
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import app.profile.coroutines.NotificationSettingsViewModel;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment;
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType;
import com.zenrador.fismobile.view.GridSelectableView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 89-95: notification center, messages, opportunities, alert settings and SMS numbers against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJourneyTest extends JourneyTestBase {

    /** From the home screen's "View all" beside its new notifications to the loaded notification center. */
    static NotificationCenterFragment openNotificationCenter(ActivityMain main) {
        tapWord(main, main.getString(R.string.home_view_all));
        // The cast that follows is only valid once the navigation controller's destination is the
        // center, so the navigation wait comes first.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.notification_center_fragment);
        NotificationCenterFragment center = (NotificationCenterFragment) mainFragment(main);
        // Both kinds must be present before the settling check starts, because that check only
        // watches for the items list being replaced, not for it being empty.
        waitFor(() -> !adapter(center).communications.isEmpty() && !adapter(center).opportunities.isEmpty());
        // The main screen and the center each start a load; the list is taken once no load has replaced it for a second
        // and the server has answered them all.
        Object[] last = {adapter(center).items, System.currentTimeMillis()};
        waitFor(() -> {
            // Only the list object's identity is compared, so each new list the adapter receives
            // counts as a fresh load. For example, a list set at 0 ms and replaced at 400 ms keeps
            // the wait going until past 1400 ms.
            if (adapter(center).items != last[0]) {
                last[0] = adapter(center).items;
                last[1] = System.currentTimeMillis();
            }
            // Both conditions must hold in the same poll: a second without a new list, and 300 ms
            // without server traffic.
            return System.currentTimeMillis() - (long) last[1] > 1000 && server.quietFor(300);
        });
        return center;
    }

    /**
     * The adapter is read again on every call rather than cached, so callers always get whichever
     * adapter the list holds at that moment.
     */
    private static NotificationAdapter adapter(NotificationCenterFragment center) {
        return (NotificationAdapter) center.binding.notificationList.getAdapter();
    }

    /** Taps the opportunity's row by its words, as a finger does. */
    static void tapOpportunity(OpportunityViewHolder holder) {
        // clickText returns false when no view under the row shows the description, which fails
        // the test here instead of silently tapping nothing. idle then lets the click's work run.
        assertTrue(clickText(holder.itemView, holder.binding.opportunity.getDescription()));
        idle();
    }

    /** The row holder of the first listed item that passes the test, after the list has laid out. */
    static RecyclerView.ViewHolder row(NotificationCenterFragment center, java.util.function.Predicate<Object> test) {
        RecyclerView list = center.binding.notificationList;
        // idle runs pending work and nextFrame lets the list lay out, so the adapter's items match
        // what the rows are bound to.
        idle();
        nextFrame();
        NotificationAdapter adapter = adapter(center);
        // The search walks the adapter's items, not the views, so a row off screen is still found.
        // The first match wins.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (test.test(adapter.items.get(i))) {
                // The list scrolls to the row, as a drag does.
                list.scrollToPosition(i);
                // findViewHolderForAdapterPosition returns null for a row that has not been laid
                // out, so the frame after the scroll is needed before the holder is read.
                nextFrame();
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        // When no item passes the test, the caller fails here instead of getting a null holder.
        throw new AssertionError("no such row");
    }

    private static List<String> subjects(NotificationCenterFragment center) {
        // Only communications' subjects are returned, in adapter order; opportunities are left
        // out.
        return adapter(center).communications.stream().map(CommunicationItem::getSubject).collect(Collectors.toList());
    }

    @Test
    public void notificationCenterListsMessagesAndOpportunitiesAndFiltersThem() {
        NotificationCenterFragment center = openNotificationCenter(signedInMain());
        NotificationAdapter adapter = adapter(center);
        assertTrue(subjects(center).contains("Receipt needed for a card purchase"));
        // The expected list is compared in order, so any change in the opportunities' order or
        // sorting fails this check as well as a missing type.
        assertEquals(List.of(OpportunityType.SPEND_FSA_BALANCE, OpportunityType.ADD_MOBILE_PHONE, OpportunityType.SWITCH_TO_DIRECT_DEPOSIT, OpportunityType.PRESCRIPTION_SAVINGS,
                        OpportunityType.CHANGE_ELECTRONIC_DELIVERY, OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS),
                adapter.opportunities.stream().map(Opportunity::getType).collect(Collectors.toList()));

        // visibleTexts covers the whole activity, so this checks that the three filter tabs are on
        // screen.
        assertTrue(visibleTexts(center.requireActivity()).containsAll(List.of("All", "Messages", "Opportunities")));
        assertTrue(clickText(center.requireView(), "Opportunities"));
        // With the Opportunities filter on, the count equals the six opportunities listed above.
        // With Messages, it equals one row per communication.
        assertEquals(6, adapter.getItemCount());
        assertTrue(clickText(center.requireView(), "Messages"));
        assertEquals(adapter.communications.size(), adapter.getItemCount());
    }

    @Test
    public void opensAMessageShowsItsBodyAndMarksItRead() {
        ActivityMain main = signedInMain();
        NotificationCenterFragment center = openNotificationCenter(main);
        MessageViewHolder holder = (MessageViewHolder) row(center,
                o -> o instanceof CommunicationItem && ((CommunicationItem) o).getSubject().startsWith("Receipt needed"));
        // The tap uses the full subject, which must be the text of a view under the found holder.
        assertTrue(clickText(holder.itemView, "Receipt needed for a card purchase"));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.message_fragment);
        CommunicationDetailsFragment details = (CommunicationDetailsFragment) mainFragment(main);
        // The details screen hands the body to its WebView with loadDataWithBaseURL. The shadow
        // records the last such call, which stays null until the body arrives.
        waitFor(() -> shadowOf(details.getBinding().webView).getLastLoadDataWithBaseURL() != null);
        // The check is on the HTML data given to the WebView, not on rendered text.
        assertTrue(shadowOf(details.getBinding().webView).getLastLoadDataWithBaseURL().data.contains("Maple Dental Group"));

        mainNav(main).popBackStack();
        // After the details are popped, the center shown is looked up again instead of reusing the
        // earlier reference.
        waitFor(() -> mainFragment(main) instanceof NotificationCenterFragment);
        NotificationCenterFragment again = (NotificationCenterFragment) mainFragment(main);
        // The read state arrives with a reload, so the wait passes only once the matching message
        // carries a read date.
        waitFor(() -> adapter(again).communications.stream().anyMatch(m -> m.getSubject().startsWith("Receipt needed") && m.getReadDte() != null));
    }

    @Test
    public void opensTheNewestMessageFromTheHomeScreen() throws java.io.IOException {
        // With no balance due and no opportunity open, the home screen's notifications show the newest message.
        useServerData(data -> data.replace("\"BalanceDue\": 235.0", "\"BalanceDue\": 0.0").replace("\"Status\": \"Open\"", "\"Status\": \"Dismissed\""));
        ActivityMain main = signedInMain();
        // The home screen's list uses a different adapter class from the center's, reached through
        // its filter view.
        adapters.NotificationAdapter home = (adapters.NotificationAdapter)
                ((com.zenrador.fismobile.fragment.home.HomeFragment) mainFragment(main)).binding.filterView.itemsList.getAdapter();
        // Only the first home item is checked, and only for being a message.
        waitFor(() -> !home.items.isEmpty() && home.items.get(0) instanceof CommunicationItem);
        tapWord(main, ((CommunicationItem) home.items.get(0)).getSubject());
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.message_fragment);
    }

    /** Drags a finger sideways across the middle of the row by dx pixels and lifts it. */
    private static void swipe(View row, float dx) {
        // All four events share the down time t and come 50 ms apart, so the gesture lasts 150 ms.
        // With dx of -400, the finger moves from the center to 200 and then 400 pixels left of it.
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f;
        float y = row.getHeight() / 2f;
        // The events go straight to the row's dispatchTouchEvent rather than through the window,
        // so the row and its children handle them as a touch that began inside it.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x + dx, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        // idle lets the work the gesture posted run before the caller checks the screen.
        idle();
    }

    @Test
    public void deletesAMessageOnTheServer() {
        ActivityMain main = signedInMain();
        NotificationCenterFragment center = openNotificationCenter(main);
        MessageViewHolder holder = (MessageViewHolder) row(center,
                o -> o instanceof CommunicationItem && ((CommunicationItem) o).getSubject().startsWith("Receipt needed"));
        String delete = main.getString(R.string.delete);
        // The Delete label must be absent before the swipe and present after it, which shows that
        // the swipe is what uncovers it.
        assertFalse(visibleTexts(main).contains(delete));
        swipe(holder.itemView, -400);
        assertTrue(visibleTexts(main).contains(delete));
        // A reload that lands late rebinds the rows, so the row now holding the message is the one tapped.
        MessageViewHolder shown = (MessageViewHolder) row(center,
                o -> o instanceof CommunicationItem && ((CommunicationItem) o).getSubject().startsWith("Receipt needed"));
        assertTrue(clickText(shown.itemView, delete));
        // The list's first load may still be running, so the server's record is awaited, then the list reloaded.
        waitFor(() -> java.util.stream.StreamSupport.stream(server.record("jordan.avery").getAsJsonArray("Messages").spliterator(), false)
                .map(m -> m.getAsJsonObject()).anyMatch(m -> m.get("CommunicationRequestKey").getAsInt() == 300002 && m.has("Archived")));

        // A load that left before the delete may land after it, so the list is reloaded (at most once a second) until it
        // shows what the server keeps.
        long[] next = {0};
        waitFor(() -> {
            if (System.currentTimeMillis() > next[0]) {
                // next[0] starts at zero, so the first poll reloads at once. After that,
                // loadNotifications runs at most once a second while the wait polls.
                center.getViewModel().loadNotifications();
                next[0] = System.currentTimeMillis() + 1000;
            }
            // The non-empty check keeps a list that is empty in the middle of a reload from
            // passing as the message being gone.
            return !adapter(center).communications.isEmpty() && !subjects(center).contains("Receipt needed for a card purchase");
        });
    }

    @Test
    public void opensAnOpportunitysFlow() {
        ActivityMain main = signedInMain();
        NotificationCenterFragment center = openNotificationCenter(main);
        // Yes on the FSA balance's offer opens the FSA store, tagged with the opportunity.
        tapOpportunity((OpportunityViewHolder) row(center, o -> o instanceof Opportunity && ((Opportunity) o).getType() == OpportunityType.SPEND_FSA_BALANCE));
        waitFor(() -> LoginJourneyTest.alert(main) != null);
        LoginJourneyTest.tap(LoginJourneyTest.alert(main), main.getString(R.string.Yes));
        // started gives the intent the activity launched. String.valueOf turns a missing link into
        // text, so the assertion below still prints it.
        String link = String.valueOf(LoginJourneyTest.started(main).getData());
        // Only the link's two ends are checked, so the query between them may vary.
        assertTrue(link, link.startsWith("https://store.example/fsa?") && link.endsWith("&utm_medium=opportunity"));
        OpportunityViewHolder holder = (OpportunityViewHolder) row(center,
                o -> o instanceof Opportunity && ((Opportunity) o).getType() == OpportunityType.ADD_MOBILE_PHONE);
        // Its more picture opens the sheet of its actions.
        DocumentsJourneyTest.tapPicture(holder.itemView, main.getString(R.string.menu_see_more));
        // The sheet is found in the center's child fragments under its class's simple name as tag.
        // A sheet that is showing has a non-null dialog.
        androidx.fragment.app.DialogFragment more = (androidx.fragment.app.DialogFragment) center.getChildFragmentManager()
                .findFragmentByTag(app.notifications.MoreMenuSheet.class.getSimpleName());
        assertTrue(more != null && more.getDialog() != null);
        // The sheet is dismissed and idled away so that the next tap reaches the row and not the
        // sheet.
        more.dismiss();
        idle();
        tapOpportunity(holder);
        // The add-phone flow is a nested graph, so the check is on the current destination's
        // parent rather than on one screen.
        waitFor(() -> mainNav(main).getCurrentDestination().getParent().getId() == R.id.opportunity_add_mobile_phone_graph);
    }

    /** Turned while an opportunity's sheet of actions shows, the screen comes back with its list and without the sheet. */
    @Test
    public void theSheetOfActionsClosesWhenTheScreenIsMadeAgain() {
        ActivityMain main = signedInMain();
        NotificationCenterFragment center = openNotificationCenter(main);
        OpportunityViewHolder holder = (OpportunityViewHolder) row(center,
                o -> o instanceof Opportunity && ((Opportunity) o).getType() == OpportunityType.ADD_MOBILE_PHONE);
        DocumentsJourneyTest.tapPicture(holder.itemView, main.getString(R.string.menu_see_more));
        assertTrue(center.getChildFragmentManager().findFragmentByTag(app.notifications.MoreMenuSheet.class.getSimpleName()) != null);
        // recreated gives the activity rebuilt as after a turn. The old fragment is gone, so later
        // reads go through the new activity.
        ActivityMain next = recreated(main);
        NotificationCenterFragment again = (NotificationCenterFragment) mainFragment(next);
        // The sheet must be absent from the new center's child fragments, not merely hidden.
        waitFor(() -> again.getChildFragmentManager().findFragmentByTag(app.notifications.MoreMenuSheet.class.getSimpleName()) == null);
        waitFor(() -> !adapter(again).items.isEmpty());
        // row throws when no add-phone opportunity is listed, so this call is the test's last
        // assertion.
        row(again, o -> o instanceof Opportunity && ((Opportunity) o).getType() == OpportunityType.ADD_MOBILE_PHONE);
    }

    @Test
    public void dismissesAnOpportunityOnTheServer() {
        ActivityMain main = signedInMain();
        NotificationCenterFragment center = openNotificationCenter(main);
        OpportunityViewHolder holder = (OpportunityViewHolder) row(center,
                o -> o instanceof Opportunity && ((Opportunity) o).getType() == OpportunityType.SPEND_FSA_BALANCE);
        String dismiss = main.getString(R.string.more_menu_dismiss);
        // Dragged sideways across the row's words.
        swipe(holder.itemView, -400);
        assertTrue(visibleTexts(main).contains(dismiss));
        assertTrue(clickText(holder.itemView, dismiss));
        // The six opportunities become five once the dismissed one leaves the list.
        waitFor(() -> adapter(center).opportunities.size() == 5);
        // The FSA offer led the list, so the add-phone opportunity moves to the front.
        assertEquals(OpportunityType.ADD_MOBILE_PHONE, adapter(center).opportunities.get(0).getType());
        // The server entry is found by its DuplicationKey, and its Status must now read Dismissed.
        assertEquals("Dismissed", serverEntry("Opportunities", "DuplicationKey", "SPEND_FSA_BALANCE-1001").get("Status").getAsString());
    }

    /** The signed-in user's entry of the list as the server holds it now. */
    private static com.google.gson.JsonObject serverEntry(String list, String field, String value) {
        // The record is looked up on each call, so the result reflects the server at that moment.
        // The first entry whose field's string equals the value is returned.
        for (com.google.gson.JsonElement e : server.record("jordan.avery").getAsJsonArray(list)) {
            // Gson's get returns null for an absent member, so an entry without the field makes
            // getAsString throw.
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // When nothing matches, the test fails with the sought value as the message.
        throw new AssertionError(value);
    }

    private static List<String> serverPhones() {
        List<String> phones = new java.util.ArrayList<>();
        // The numbers are kept as strings, in the server's order.
        server.record("jordan.avery").getAsJsonArray("MobilePhones").forEach(e -> phones.add(e.getAsJsonObject().get("PhoneNumber").getAsString()));
        return phones;
    }

    /** From the header's profile icon to the communication settings, loaded from the server. */
    private static ActivityMain openMessageSettings() {
        // openProfileRow opens the profile row at index 2 and waits for the settings screen.
        // settingsList then waits for the list's data.
        ActivityMain main = ProfileJourneyTest.openProfileRow(2, R.id.message_settings_fragment);
        settingsList(main);
        return main;
    }

    private static MessageSettingsFragment.NotificationMethodAdapter settingsList(ActivityMain main) {
        RecyclerView list = ((MessageSettingsFragment) mainFragment(main)).getBinding().recyclerView;
        MessageSettingsFragment.NotificationMethodAdapter adapter = (MessageSettingsFragment.NotificationMethodAdapter) list.getAdapter();
        // The list counts as loaded only when it holds exactly three methods; any other count
        // keeps the wait going.
        waitFor(() -> adapter.getNotificationMethods().size() == 3);
        return adapter;
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(ActivityMain main, String text) {
        // The row's text must first appear in the view tree, since the list may still be binding.
        // The click is then limited to the settings list.
        waitFor(() -> !DocumentsJourneyTest.views(main, DocumentsJourneyTest.text(text)).isEmpty());
        assertTrue(text, clickText(((MessageSettingsFragment) mainFragment(main)).getBinding().recyclerView, text));
        idle();
    }

    /** The channel label the settings list shows for a notification. */
    private static String channelShown(ActivityMain main, String notification) {
        MessageSettingsFragment.NotificationMethodAdapter adapter = settingsList(main);
        RecyclerView list = ((MessageSettingsFragment) mainFragment(main)).getBinding().recyclerView;
        DocumentsJourneyTest.views(main, v -> false);
        // Rows are matched by the method's name in the adapter, and the label is read from the
        // holder at that position. That holder must be laid out, otherwise
        // findViewHolderForAdapterPosition returns null.
        for (int i = 0; i < adapter.getNotificationMethods().size(); i++) {
            if (adapter.getNotificationMethods().get(i).getName().equals(notification)) {
                return String.valueOf(((MessageSettingsFragment.MessageViewHolder) list.findViewHolderForAdapterPosition(i)).getBinding().label.getText());
            }
        }
        throw new AssertionError(notification);
    }

    @Test
    public void changesHowANotificationIsDelivered() {
        ActivityMain main = openMessageSettings();
        String both = main.getString(R.string.communication_channel_both);
        String email = main.getString(R.string.communication_channel_email);
        // Before the change, Claim Paid shows the both-channels label.
        assertEquals(both, channelShown(main, "Claim Paid"));

        clickRow(main, "Claim Paid");
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.message_setting_item_fragment);
        // The email cell is picked by its tag's additional info being the EMAIL delivery method,
        // not by its label, and the first such view is used.
        View emailCell = DocumentsJourneyTest.views(main, v -> v.getTag() instanceof GridSelectableView.SelectableValue
                && ((GridSelectableView.SelectableValue) v.getTag()).getAdditionalInfo() == DeliveryMethodType.EMAIL).get(0);
        DocumentsJourneyTest.tapByWords(emailCell);
        // Choosing a cell saves it and returns to the list with no further button.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.message_settings_fragment);
        // The label changes only after the save is answered, so it is awaited rather than read at
        // once.
        waitFor(() -> email.equals(channelShown(main, "Claim Paid")));
        List<String> selected = new java.util.ArrayList<>();
        // The server keeps every delivery method with an IsSelected flag. The names flagged true
        // are collected, and EMAIL must be the only one left.
        serverEntry("NotificationMethods", "CustTempName", "Claim Paid").getAsJsonArray("DeliveryMethods").forEach(e -> {
            if (e.getAsJsonObject().get("IsSelected").getAsBoolean()) {
                selected.add(e.getAsJsonObject().get("MethodName").getAsString());
            }
        });
        assertEquals(List.of("EMAIL"), selected);
    }

    /** With the SMS campaign: the enrolled number is deleted, and a new one is enrolled with consent only and then shown. */
    @Test
    public void replacesTheCampaignNumberWithConsentOnly() {
        ActivityMain main = openMessageSettings();
        View button = ((MessageSettingsFragment) mainFragment(main)).getBinding().button;
        // The button's label shows the enrollment's state: edit while a number is enrolled, add
        // once none is.
        waitFor(() -> main.getString(R.string.message_settings_edit_mobile).contentEquals(((android.widget.Button) button).getText()));
        tapWord(main, main.getString(R.string.message_settings_edit_mobile));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.message_settings_edit_mobile_number_fragment);
        ButtonLabelsBinding edit = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> "Active".equals(String.valueOf(edit.subtitleView.getText())));
        // The footer's format takes the enrolled number twice.
        assertEquals(main.getString(R.string.edit_number_info, "+12075550100", "+12075550100"), String.valueOf(edit.footerView.getText()));
        // The edit screen's view model is kept so the new enrollment can be read from it later,
        // after that screen has closed.
        app.profile.coroutines.NotificationSettingsViewModel settings = ((MessageSettingsEditMobileNumberFragment) mainFragment(main)).getViewModel();
        tapWord(main, main.getString(R.string.delete));
        ProfileJourneyTest.waitForScreen(main, R.id.message_settings_fragment);
        View add = ((MessageSettingsFragment) mainFragment(main)).getBinding().button;
        // The add button must be enabled as well as relabeled before it is tapped.
        waitFor(() -> main.getString(R.string.message_settings_add_mobile).contentEquals(((android.widget.Button) add).getText()) && add.isEnabled());
        // The delete has reached the server once no enrollment is left.
        assertEquals(0, server.record("jordan.avery").getAsJsonArray("SmsEnrollments").size());
        tapWord(main, main.getString(R.string.message_settings_add_mobile));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.message_settings_add_mobile_number_fragment);

        View form = mainFragment(main).requireView();
        String consent = main.getString(R.string.message_settings_consent);
        field(form, main.getString(R.string.message_settings_mobile_number_hint)).setText("207555");
        assertTrue(clickText(form, consent));
        // A six-digit number with consent ticked is refused: the Submit click does not go through.
        assertFalse("a short number is refused", clickText(form, "Submit"));
        field(form, main.getString(R.string.message_settings_mobile_number_hint)).setText("2075550199");
        // This tap unticks the consent ticked above, so the full number is tried without consent.
        assertTrue(clickText(form, consent));
        assertFalse("no consent, no number", clickText(form, "Submit"));
        // With consent ticked again, the submit goes through.
        assertTrue(clickText(form, consent));
        assertTrue(clickText(form, "Submit"));
        ProfileJourneyTest.waitForScreen(main, R.id.message_settings_fragment);
        // The number is stored in international form, with the country prefix added to the ten
        // digits typed.
        waitFor(() -> settings.enrollment.getValue() != null && "+12075550199".equals(settings.enrollment.getValue().getPhoneNumber()));
        View again = ((MessageSettingsFragment) mainFragment(main)).getBinding().button;
        waitFor(() -> main.getString(R.string.message_settings_edit_mobile).contentEquals(((android.widget.Button) again).getText()));
        tapWord(main, main.getString(R.string.message_settings_edit_mobile));
        ProfileJourneyTest.waitForScreen(main, R.id.message_settings_edit_mobile_number_fragment);
        ButtonLabelsBinding shown = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The title masks the number and keeps only its last two digits.
        waitFor(() -> "(***) *** - **99".equals(String.valueOf(shown.titleView.getText())));
        // The server's enrollment, found by its participant id, holds the same number.
        assertEquals("+12075550199", serverEntry("SmsEnrollments", "participantId", "E1042").get("phoneNumber").getAsString());
    }

    /** From the direct-deposit opportunity through the second factor to the account on file. */
    private static ActivityMain openDirectDepositOpportunity(String code) throws java.io.IOException {
        // The user's data asks for a code before an update even on the device the sign-in code trusted.
        useServerData(data -> data.replaceFirst("\"TrustedDevices\": \\[\\]", "\"TrustedDevices\": [], \"ChallengeUpdates\": true"));
        ActivityMain main = signedInMain();
        NotificationCenterFragment center = openNotificationCenter(main);
        OpportunityViewHolder holder = (OpportunityViewHolder) row(center,
                o -> o instanceof Opportunity && ((Opportunity) o).getType() == OpportunityType.SWITCH_TO_DIRECT_DEPOSIT);
        tapOpportunity(holder);
        ProfileJourneyTest.waitForScreen(main, R.id.opportunity_2fa_select_code_delivery_fragment);
        CheckBoxesBinding delivery = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The delivery screen's confirm button is tapped by its own text, whatever its wording.
        tapWord(main, String.valueOf(delivery.confirmButton.getText()));
        ProfileJourneyTest.waitForScreen(main, R.id.opportunity_2fa_enter_code_fragment);
        OpportunityEnterCodeFragment enterCode = (OpportunityEnterCodeFragment) mainFragment(main);
        // The code is set directly on the form state's field rather than typed key by key.
        enterCode.getViewModel().getFormState().codeInput.set(code);
        SubmitConfirmBindingBase form = DataBindingUtil.getBinding(enterCode.requireView());
        tapWord(main, String.valueOf(form.confirmButton.getText()));
        // The wait ends on leaving the code screen, whichever screen comes next; each caller
        // checks which one.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() != R.id.opportunity_2fa_enter_code_fragment);
        return main;
    }

    @Test
    public void switchesToDirectDepositFromTheOpportunity() throws java.io.IOException {
        // With this code the flow reaches the account on file, while the other test's code leads
        // to the error screen.
        ActivityMain main = openDirectDepositOpportunity("482916");
        ProfileJourneyTest.waitForScreen(main, R.id.opportunity_view_account_fragment);
        // The account on file, then its edit button.
        waitFor(() -> visibleTexts(main).containsAll(java.util.Arrays.asList(
                "Casco Community Bank", "000123458812", "011200365", "Checking", "Edit", "Delete")));
        AccountFormBinding onFile = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // Submit is already enabled on the on-file screen before any edit.
        assertTrue(onFile.submitButton.isEnabled());
        assertTrue(clickText(onFile.getRoot(), "Edit"));
        ProfileJourneyTest.waitForScreen(main, R.id.edit_withdrawal_account);

        WithdrawalAccountFormBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The form's view model is bound after the view, so the wait keeps the field lookups from
        // running before the binding has its model.
        waitFor(() -> form.viewModel != null);
        idle();
        assertTrue(clickText(form.getRoot(), "Checking"));
        // A confirmation that differs is refused with its message.
        fillBankAccount(form.getRoot(), "Harbor Credit Union", "4402917735", "211274450");
        // The confirmation differs from the account number only in its last digit.
        field(form.getRoot(), "Confirm account number").setText("4402917736");
        // idle lets the form's validation run before the mismatch message is looked for.
        idle();
        assertTrue(visibleTexts(main).contains(main.getString(R.string.withdrawal_account_validation_error_account_number_mismatch)));
        // Submit is refused while the mismatch is shown.
        assertFalse(clickText(form.getRoot(), "Submit"));
        field(form.getRoot(), "Confirm account number").setText("4402917735");
        idle();
        assertFalse(visibleTexts(main).contains(main.getString(R.string.withdrawal_account_validation_error_account_number_mismatch)));
        assertTrue(clickText(form.getRoot(), "Submit"));
        // A successful save returns to the home screen.
        ProfileJourneyTest.waitForScreen(main, R.id.home_fragment);

        app.profile.coroutines.ProfileViewModel profile = main.getProfileViewModel();
        // Replacing the user drops the reimbursement method read before the switch, so the wait
        // below follows the reload's answer.
        profile.profileUser = new com.zenrador.fismobile.repository.model.profile.ProfileUser();
        profile.loadEmployee();
        waitFor(() -> profile.profileUser.getReimbursementMethod() != ReimbursementMethod.UNSPECIFIED);
        assertEquals(ReimbursementMethod.DIRECT_DEPOSIT, profile.profileUser.getReimbursementMethod());
    }

    @Test
    public void aWrongCodeDoesNotOpenTheDirectDepositAccount() throws java.io.IOException {
        ActivityMain main = openDirectDepositOpportunity("000000");
        // A wrong code ends on the unable-to-proceed screen, and the full list of visible texts is
        // the failure message.
        ProfileJourneyTest.waitForScreen(main, R.id.two_factor_unable_proceed_fragment);
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains(main.getString(R.string.mfa_error_incorrect_confirmation_code)));
    }

    @Test
    public void deletesTheMobileNumberOnTheServer() throws java.io.IOException {
        // The server data turns the SMS campaign off before sign-in.
        useServerData(data -> data.replace("\"SMSCampaign\": true", "\"SMSCampaign\": false"));
        // The static flag's value is saved so the finally block can restore it whatever the test's
        // outcome.
        boolean campaign = com.zenrador.fismobile.SmartHsaApplication.debugEnabled;
        try {
            ActivityMain main = openMessageSettings();
            // The access check found no SMS campaign; the flag only goes on, so one left on by an earlier test is cleared.
            com.zenrador.fismobile.SmartHsaApplication.debugEnabled = false;
            android.widget.Button button = ((MessageSettingsFragment) mainFragment(main)).getBinding().button;
            waitFor(() -> main.getString(R.string.message_settings_edit_mobile).contentEquals(button.getText()));
            tapWord(main, main.getString(R.string.message_settings_edit_mobile));
            ProfileJourneyTest.waitForScreen(main, R.id.message_settings_edit_mobile_number_fragment);
            ButtonLabelsBinding edit = DataBindingUtil.getBinding(mainFragment(main).requireView());
            // Without the campaign, the edit screen's subtitle shows the registered-number text.
            waitFor(() -> main.getString(R.string.message_settings_mobile_number_registered).contentEquals(edit.subtitleView.getText()));
            tapWord(main, main.getString(R.string.delete));

            ProfileJourneyTest.waitForScreen(main, R.id.message_settings_fragment);
            android.widget.Button again = ((MessageSettingsFragment) mainFragment(main)).getBinding().button;
            waitFor(() -> main.getString(R.string.message_settings_add_mobile).contentEquals(again.getText()));
            // The removal is checked on the server: no mobile phones remain.
            assertEquals(List.of(), serverPhones());
        } finally {
            com.zenrador.fismobile.SmartHsaApplication.debugEnabled = campaign;
        }
    }
}
