/*
 * Reacts to navigation destination changes in one of three ways, chosen by the kind passed at
 * construction; target is the object the reaction acts on. Kind 0 hides the keyboard on an
 * onboarding activity, kind 1 resets a drug type search fragment's search text, and any other kind
 * records analytics screens in a screen history. Kind and target must match, or the cast fails
 * with ClassCastException at the first destination change.
 */
package app.base;

import kotlin.collections.CollectionsKt;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment;
import com.tds.fismobile.R;

import app.analytics.AnalyticsScreen;
import app.analytics.ScreenHistory;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.startup.Logger;
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {

    public final int kind;

    public final Object target;

    public DestinationChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.base2.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, android.os.Bundle arguments) {
        switch (kind) {
            case 0:
                // Runs on every destination change, so the keyboard is hidden whatever screen is
                // reached.
                BaseActivity activityOnboarding = (ActivityOnboarding) target;
                int onboardingCode = ActivityOnboarding.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityOnboarding, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                activityOnboarding.hideKeyboardForFocus();
                break;
            case 1:
                DrugTypeSearchFragment drugTypeSearchFragment = (DrugTypeSearchFragment) target;
                int searchCode = DrugTypeSearchFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(drugTypeSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                int destinationId = destination.getId();
                // The search text survives moves between the drug type search and prescription
                // search screens. It is set to an empty string when any other destination is
                // reached.
                if (!(destinationId == R.id.drug_type_search_fragment || destinationId == R.id.prescription_search_fragment)) {
                    drugTypeSearchFragment.getSearchViewModel().getSearchField().set("");
                }
                break;
            default:
                ScreenHistory screenHistory = (ScreenHistory) target;
                Intrinsics.checkNotNullParameter(screenHistory, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // Destinations with no matching analytics screen give null and are not recorded.
                AnalyticsScreen screen = AnalyticsScreen.ScreenLookup.findByNavigationState(destination);
                if (screen != null) {
                    ArrayList screens = screenHistory.screens;
                    // Only a screen that differs from the last recorded one is appended, so
                    // back-to-back changes to the same screen record it once. For example, A, A, B
                    // gives [A, B], while A, B, A keeps all three.
                    if (screen != CollectionsKt.lastOrNull(screens)) {
                        screens.add(screen);
                        Logger.logMessage(screenHistory, "Tracked analytics screen: " + screen.getScreenName());
                        break;
                    }
                }
                break;
        }
    }
}
