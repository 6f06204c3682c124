/*
 * Click handler for toolbar navigation in the main activity, with the action code chosen at
 * construction. Code 0 returns home, 1 forwards to the activity's toolbar action, and any other
 * value opens the notification center. For both home and the notification center, tryNavigate
 * decides between popping back to an existing entry and navigating another way.
 */
package app.base;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityMain;
import com.tds.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMain activity;

    public NavigationClickListener(ActivityMain activityMain, int action) {
        this.action = action;
        this.activity = activityMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ActivityMain activityMain = this.activity;
        switch (action) {
            case 0:
                int homePosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                // If tryNavigate reports true for home, the stack is popped down to home and home
                // is kept; otherwise the click goes one level up.
                boolean isHome = activityMain.tryNavigate(R.id.home_fragment);
                NavController navController = activityMain.getNavController();
                if (isHome) {
                    navController.popBackStack(R.id.home_fragment, false);
                    return;
                } else {
                    navController.navigateUp();
                    return;
                }
            case 1:
                int toolbarPosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                activityMain.onToolbarActionClick();
                return;
            default:
                int notificationPosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                // The analytics event is tracked only when the notification center graph is opened
                // anew, not when popping back to an existing entry.
                if (activityMain.tryNavigate(R.id.notification_center_fragment)) {
                    activityMain.getNavController().popBackStack(R.id.notification_center_fragment, false);
                    return;
                } else {
                    AnalyticsTracker.track(activityMain.getNavViewModel(), AnalyticsEvents.TOOLBAR_NOTIFICATION_CENTER_OPENED);
                    // NotificationGraphBuilder pops up to home, so the notification center lands
                    // directly on top of the home screen.
                    activityMain.navigateIfNotCurrent(R.id.notification_center_graph, null, true, NotificationGraphBuilder.INSTANCE);
                    return;
                }
        }
    }
}
