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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 89-92: notification center, messages and opportunities against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJourneyTest extends JourneyTestBase {

    /** From the home screen's alert icon to the loaded notification center. */
    private static NotificationCenterFragment openNotificationCenter(ActivityMain main) {
        main.findViewById(R.id.header_alert_icon).performClick();
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.notification_center_fragment);
        NotificationCenterFragment center = (NotificationCenterFragment) mainFragment(main);
        waitFor(() -> !adapter(center).communications.isEmpty());
        return center;
    }

    private static NotificationAdapter adapter(NotificationCenterFragment center) {
        return (NotificationAdapter) center.binding.notificationList.getAdapter();
    }

    /** The row holder of the first listed item that passes the test, after the list has laid out. */
    private static RecyclerView.ViewHolder row(NotificationCenterFragment center, java.util.function.Predicate<Object> test) {
        RecyclerView list = center.binding.notificationList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        idle();
        NotificationAdapter adapter = adapter(center);
        for (int i = 0; i < adapter.items.size(); i++) {
            if (test.test(adapter.items.get(i))) {
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no such row");
    }

    private static List<String> subjects(NotificationCenterFragment center) {
        return adapter(center).communications.stream().map(CommunicationItem::getSubject).collect(Collectors.toList());
    }

    @Test
    public void notificationCenterListsMessagesAndOpportunitiesAndFiltersThem() {
        NotificationCenterFragment center = openNotificationCenter(signedInMain());
        NotificationAdapter adapter = adapter(center);
        assertTrue(subjects(center).contains("Receipt needed for a card purchase"));
        waitFor(() -> !adapter.opportunities.isEmpty());
        assertEquals(List.of(OpportunityType.SPEND_FSA_BALANCE, OpportunityType.ADD_MOBILE_PHONE),
                adapter.opportunities.stream().map(Opportunity::getType).collect(Collectors.toList()));

        ((RadioButton) center.binding.filterGroup.findViewById(R.id.radio_opportunities)).setChecked(true);
        assertEquals(2, adapter.getItemCount());
        ((RadioButton) center.binding.filterGroup.findViewById(R.id.radio_messages)).setChecked(true);
        assertEquals(adapter.communications.size(), adapter.getItemCount());
    }

}
