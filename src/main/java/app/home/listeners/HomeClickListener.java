/*
 * Handles the home screen's buttons with one listener class. The action code given at construction
 * selects the behaviour. Each branch works on the HomeFragment it holds. It reads the fragment's
 * view binding, its static state (fabExpanded, fabHidden, cachedUserInfo) and its view models.
 * From there it navigates, toggles the floating menu, opens the language dialog, advances the
 * account pager or logs analytics before navigating.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.RangeEvent;
import app.base.BaseActivity;
import app.databinding.ImageFrameBinding;
import app.databinding.NineViewBinding;
import app.dialog.LanguagesListDialog;
import app.forms.UiExtensionsKt;
import app.profile.coroutines.ProfileViewModel;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;
import com.zenrador.fismobile.repository.model.user.ShortUserInfo;
import app.util.LanguageChoice;
import com.tds.fismobile.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 pick specific behaviours, and any other value falls to
     * the default branch.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        boolean z = true;
        HomeFragment homeFragment = this.fragment;
        switch (this.action) {
            case 0:
                boolean z2 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Leaves the action itself to the main activity. The fragment must be attached to
                // an ActivityMain.
                UiExtensionsKt.requireMainActivityFromFragment(homeFragment).handleHomeAction();
                return;
            case 1:
                boolean z3 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NineViewBinding nineViewBinding = homeFragment.binding;
                ImageFrameBinding imageFrameBinding;
                View view2 = null;
                // Any missing binding level gives null here, so z becomes false and fabExpanded is
                // left as it is.
                View view3 = (nineViewBinding == null || (imageFrameBinding = nineViewBinding.footerView) == null) ? null : imageFrameBinding.leadingContainer;
                // Visibility 4 is View.INVISIBLE. z stays true only when the leading container
                // exists and is invisible.
                if (view3 == null || view3.getVisibility() != 4) {
                    z = false;
                }
                if (z) {
                    NineViewBinding nineViewBinding2 = homeFragment.binding;
                    ImageFrameBinding imageFrameBinding2;
                    if (nineViewBinding2 != null && (imageFrameBinding2 = nineViewBinding2.footerView) != null) {
                        view2 = imageFrameBinding2.trailingContainer;
                    }
                    // fabExpanded is cleared only when both the leading and the trailing
                    // containers are invisible.
                    if (view2 != null && view2.getVisibility() == 4) {
                        HomeFragment.fabExpanded = false;
                    }
                }
                // fabHidden is set and the animation runs on every click of this action, whatever
                // the check above decided.
                HomeFragment.fabHidden = true;
                homeFragment.animateFabMenu();
                return;
            case 2:
                boolean z4 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The floating menu icons are updated before leaving for the accounts screen,
                // which receives the accounts tracking string.
                homeFragment.updateFabIcons();
                ActivityMain requireMainActivityFromFragment = UiExtensionsKt.requireMainActivityFromFragment(homeFragment);
                String string = homeFragment.getString(R.string.utm_accounts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.utm_accounts)");
                requireMainActivityFromFragment.navigateToAccounts(string);
                return;
            case 3:
                boolean z5 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.profile2_graph);
                return;
            case 4:
                boolean z6 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Number number = R.string.choose_language;
                BaseActivity requireBaseActivityFromFragment = UiExtensionsKt.requireBaseActivityFromFragment(homeFragment);
                ShortUserInfo cachedUserInfo = HomeFragment.cachedUserInfo;
                // With no cached user info, null is passed here, and the close button below is
                // also turned off.
                ArrayList languageList = LanguageChoice.displayNames(cachedUserInfo == null ? null : cachedUserInfo.getSupportedLanguagePreference());
                BaseActivity requireBaseActivityFromFragment2 = UiExtensionsKt.requireBaseActivityFromFragment(homeFragment);
                ProfileViewModel profileViewModel = homeFragment.getHomeViewModel();
                ShortUserInfo cachedUserInfo2 = HomeFragment.cachedUserInfo;
                // The close button appears only when the cached user explicitly allows changing
                // the default language; a null flag counts as false.
                if (cachedUserInfo2 == null || !Intrinsics.areEqual(cachedUserInfo2.getAllowChangeDefaultLanguage(), Boolean.TRUE)) {
                    z = false;
                }
                Intrinsics.checkNotNullParameter(requireBaseActivityFromFragment2, "baseActivity");
                Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
                Context requireContext = homeFragment.requireContext();
                String title = null;
                // number is always the boxed resource id here, so the title is always resolved
                // from resources.
                if (number != null) {
                    Intrinsics.checkNotNullExpressionValue(requireContext, "");
                    title = requireContext.getString(number.intValue());
                }
                // The dialog's fields are filled before showDialog is called, so it has its
                // values, activity and view model when it is shown.
                LanguagesListDialog languagesListDialog = new LanguagesListDialog();
                languagesListDialog.values = languageList;
                languagesListDialog.baseActivity = requireBaseActivityFromFragment2;
                languagesListDialog.profileViewModel = profileViewModel;
                languagesListDialog.showCloseButton = z;
                languagesListDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("title", title)));
                requireBaseActivityFromFragment2.showDialog(languagesListDialog, true);
                return;
            case 5:
                boolean z7 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewPager pager = homeFragment.getPager();
                // With no pager, current is -1 and the count stays 0. The test below then passes,
                // but the null pager3 means nothing moves.
                int currentItem = pager == null ? -1 : pager.getCurrentItem();
                ViewPager pager2 = homeFragment.getPager();
                if (pager2 != null && pager2.getAdapter() != null) {
                    i = pager2.getAdapter().getCount();
                }
                // The bound is the adapter item count; for example item 2 of 10 items moves to 3.
                if (currentItem < i) {
                    ViewPager pager3 = homeFragment.getPager();
                    if (pager3 != null) {
                        pager3.setCurrentItem(currentItem + 1);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                boolean z8 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The opportunity value is read once from the flow's current state. It may be null
                // before any value arrives.
                OpportunitySummary opportunitySummary = (OpportunitySummary) homeFragment.getAccountsViewModel().getOpportunityFlow().getValue();
                if (opportunitySummary != null) {
                    // The view-all event, with count and score, is logged only when a summary
                    // exists.
                    UiExtensionsKt.requireBaseActivityFromFragment(homeFragment).getNavViewModel()
                            .logEvent(AnalyticsEvents.OPPORTUNITIES_VIEW_ALL_CLICKED,
                            new RangeEvent(Integer.valueOf(opportunitySummary.getCount()), Integer.valueOf(opportunitySummary.getScore()),
                            "view all", 8));
                }
                // The notification-center event and the navigation happen on every click, with or
                // without a summary.
                AnalyticsTracker.logSimpleEvent(UiExtensionsKt.requireBaseActivityFromFragment(homeFragment).getNavViewModel(), AnalyticsEvents.OPPORTUNITIES_NOTIFICATION_CENTER_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.notification_center_graph);
                return;
            default:
                boolean z9 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Every action code other than 0 to 6 leads here.
                UiExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.online_repayment_graph);
                return;
        }
    }
}
