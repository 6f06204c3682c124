/*
 * Observes notification-center data for the home screen. The action code picks what to do with it.
 * Action 0 registers a further observer, which carries the data, on the fragment's balance-alert
 * live data. Any other code turns the unread count into a capped number and writes it to the alert
 * badge and the empty-state views of the fragment's binding.
 */
package app.home.listeners;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.AlertsHeaderBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.NineViewBinding;
import app.notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.view.UserAlertsCountView;

import kotlin.jvm.internal.Intrinsics;

import app.startup.Logger;

public final class HomeObserver implements Observer {
    public final int action;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        EmptyStateBinding emptyStateBinding = null;
        switch (this.action) {
            case 0:
                // The observed value is cast without a check, so this observer must only be
                // attached to a source of NotificationCenterData.
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) obj;
                HomeFragment homeFragment = this.fragment;
                boolean z = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ScreenUpdateObserver screenUpdateObserver = new ScreenUpdateObserver(homeFragment, 0, notificationCenterData);
                // Each change registers one more ScreenUpdateObserver, bound to the view lifecycle
                // owner, so LiveData drops it when the fragment's view is destroyed.
                homeFragment.getBalanceAlertLiveData().observe(homeFragment.getViewLifecycleOwner(), screenUpdateObserver);
                return;
            default:
                NotificationCenterViewModel.NotificationCenterData notificationCenterData2 = (NotificationCenterViewModel.NotificationCenterData) obj;
                HomeFragment homeFragment2 = this.fragment;
                boolean z2 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                if (notificationCenterData2 != null) {
                    // Null data gives 0, and the count is capped at 999. For example, 1500 unread
                    // shows as 999, and 12 stays 12.
                    i = Math.min(notificationCenterData2.getUnreadCount(), 999);
                }
                NineViewBinding nineViewBinding = homeFragment2.binding;
                AlertsHeaderBinding alertsHeaderBinding;
                UserAlertsCountView userAlertsCountView = (nineViewBinding == null || (alertsHeaderBinding = nineViewBinding.detailView) == null) ? null : alertsHeaderBinding.alertsCount;
                if (userAlertsCountView != null) {
                    userAlertsCountView.setCount(i);
                }
                NineViewBinding nineViewBinding2 = homeFragment2.binding;
                // The same capped count goes to the badge, the empty-state title and, through
                // Logger, the empty-state message, so all three agree.
                TextView textView = (nineViewBinding2 == null || (emptyStateBinding = nineViewBinding2.filterView) == null) ? null : emptyStateBinding.emptyTitle;
                if (textView != null) {
                    textView.setText(String.valueOf(i));
                }
                NineViewBinding nineViewBinding3 = homeFragment2.binding;
                EmptyStateBinding emptyStateBinding2;
                TextView textView2 = (nineViewBinding3 == null || (emptyStateBinding2 = nineViewBinding3.filterView) == null) ? null : emptyStateBinding2.emptyMessage;
                if (textView2 != null) {
                    Context context = homeFragment2.getContext();
                    // With no context, because the fragment is detached, the message text is set
                    // to null.
                    textView2.setText(context != null ? Logger.getNotificationText(context, i) : null);
                    return;
                }
                return;
        }
    }
}
