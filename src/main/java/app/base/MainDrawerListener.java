/*
 * Drawer listener for the main activity. It logs drawer open and close events to analytics, shifts
 * the main content and toggles a blur layer as the drawer slides, and hides the keyboard on each
 * drawer state change. All work goes through the activity passed in, whose binding may be null, so
 * slide handling checks it before touching views.
 */
package app.base;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.activity.ActivityMain;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import app.analytics.BaseEvent;
import app.analytics.EventParams;
import androidx.navigation.NavDestination;

import eightbitlab.com.blurview.BlurView;

import app.databinding.MainDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final ActivityMain activity;

    public MainDrawerListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        BaseActivity baseActivity = this.activity;
        AnalyticsTracker tracker = baseActivity.getNavViewModel();
        app.analytics.AnalyticsEvent event = AnalyticsEvents.MENU_CLOSED;
        // The close event carries the analytics screen for the destination currently shown, looked
        // up from the nav controller.
        NavDestination destination = baseActivity.getNavController().getCurrentDestination();
        AnalyticsScreen screen = AnalyticsScreen.ScreenLookup.findByNavigationState(destination);
        tracker.trackWithParams(event, new EventParams(null, screen, 1));
    }

    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        AnalyticsTracker.track(this.activity.getNavViewModel(), AnalyticsEvents.MENU_OPENED);
    }

    @Override
    public final void onDrawerSlide(View view, float offset) {
        BlurView blurView;
        Intrinsics.checkNotNullParameter(view, "drawerView");
        // Content moves in step with the drawer. A 300 px wide drawer at offset 0.5 shifts it by
        // 150 px, and at offset 1 by the full width.
        float translation = view.getWidth() * offset;
        ActivityMain activityMain = this.activity;
        MainDrawerBinding mainDrawerBinding = activityMain.getBinding();
        View contentView = null;
        if (mainDrawerBinding != null) {
            contentView = mainDrawerBinding.constraintLayout;
        }
        if (contentView != null) {
            contentView.setTranslationX(translation);
        }
        // Any nonzero offset counts as open; only a fully closed drawer at exactly 0 hides the
        // blur.
        boolean isOpen = offset != 0.0f;
        MainDrawerBinding mainDrawerBinding2 = activityMain.getBinding();
        if (!(mainDrawerBinding2 == null || (blurView = mainDrawerBinding2.blurView) == null)) {
            // Comparing visibility with 0 (VISIBLE) keeps the blur from being re-enabled on every
            // slide frame once it is already showing.
            if (isOpen && blurView.getVisibility() != 0) {
                blurView.setBlurEnabled(true);
                blurView.setVisibility(View.VISIBLE);
            } else if (!isOpen) {
                blurView.setBlurEnabled(false);
                blurView.setVisibility(View.GONE);
                activityMain.findViewById(android.R.id.content);
            }
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Runs on every state change, including the start of a drag and settling, so the keyboard
        // is dismissed as soon as the drawer starts to move.
        this.activity.hideKeyboardForFocus();
    }
}
