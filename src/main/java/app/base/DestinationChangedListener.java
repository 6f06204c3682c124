/*
 * Navigation listener shared by three host activities, with the branch chosen by the kind given at
 * construction: 0 for the login activity, 1 for the main activity, and any other value for the
 * web-view activity. Each call casts the stored host to the activity type its branch expects, so a
 * kind that does not match the real host class throws ClassCastException. Each branch first
 * rejects a null host, controller or destination. It then does its own work, login toggling its
 * header and main updating its menu and orientation, and every branch ends by hiding the keyboard
 * for the focused view.
 */
package app.base;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.tds.fismobile.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.databinding.ImageContainerBinding;
import app.forms.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final BaseActivity host;

    public DestinationChangedListener(BaseActivity baseActivity, int n) {
        this.kind = n;
        this.host = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, android.os.Bundle arguments) {
        int kind = this.kind;
        BaseActivity host = this.host;
        switch (kind) {
            case 0: {
                ActivityLogin login = (ActivityLogin) host;
                Intrinsics.checkNotNullParameter(login, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                Integer destinationId = navDestination.getId();
                // The header should show unless the new destination's id is in the login
                // activity's set of header-less destinations.
                boolean showHeader = !login.destinationsWithoutHeader.contains(destinationId);
                ImageContainerBinding binding = login.getBinding();
                // A missing binding or header view counts as hidden, so the show path can be taken
                // even when there is no view to show.
                boolean headerVisible = false;
                if (binding != null) {
                    View headerView = binding.headerView;
                    if (headerView != null) {
                        headerVisible = headerView.getVisibility() == 0;
                    }
                }
                // Only a change of state acts. Showing is posted to the main handler and the
                // binding is checked again when it runs, because it may be null by then. Hiding
                // happens at once.
                if (showHeader && !headerVisible) {
                    UiExtensionsKt.mainHandler.post(() -> { if (login.getBinding() != null && login.getBinding().headerView != null) login.getBinding().headerView.setVisibility(View.VISIBLE); });
                } else if (!showHeader && headerVisible) {
                    ImageContainerBinding currentBinding = login.getBinding();
                    View headerView;
                    if (currentBinding != null) {
                        headerView = currentBinding.headerView;
                    } else {
                        headerView = null;
                    }
                    if (headerView != null) {
                        headerView.setVisibility(View.GONE);
                    }
                }
                // Runs on every destination change, even when the header state did not change.
                login.hideKeyboardForFocus();
                break;
            }
            case 1: {
                ActivityMain main = (ActivityMain) host;
                Intrinsics.checkNotNullParameter(main, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                main.updateMenuForDestination(navDestination);
                main.hideKeyboardForFocus();
                // The eligibility-check screen is fixed to portrait (1,
                // SCREEN_ORIENTATION_PORTRAIT). Other screens use the sensor (4,
                // SCREEN_ORIENTATION_SENSOR) on tablets and stay portrait on phones.
                if (navDestination.getId() == R.id.check_eligibility_fragment) {
                    main.setRequestedOrientation(1);
                } else {
                    main.setRequestedOrientation(main.getResources().getBoolean(R.bool.is_tablet) ? 4 : 1);
                }
                break;
            }
            default: {
                // Every kind other than 0 and 1 ends up here, so the host must be an
                // ActivityWebView.
                BaseActivity webView = (ActivityWebView) host;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(navDestination, "<anonymous parameter 1>");
                webView.hideKeyboardForFocus();
                break;
            }
        }
    }
}
