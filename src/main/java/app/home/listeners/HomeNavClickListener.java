/*
 * Handles navigation buttons on the home screen; the action code passed at construction picks the
 * branch. The branches open the accounts view after resetting the footer icons, open the
 * notification center after logging an event, move the account pager back one page, or open the
 * details of the account on the current pager page. The last of these logs an analytics event
 * first. All of them work through the HomeFragment held by the listener and the activity it is
 * attached to.
 */
package app.home.listeners;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.account.AccountBundleBuilder;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent;
import app.analytics.DetailsParams;
import app.analytics.EventTrackingCallback;
import app.base.BaseActivity;
import app.databinding.ImageFrameBinding;
import app.databinding.NineViewBinding;
import app.forms.UiExtensionsKt;
import adapters.AccountPagerAdapter;


import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsScreen analyticsScreen = null;
        ImageFrameBinding footerBinding = null;
        switch (this.action) {
            case 0:
                boolean z2 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NineViewBinding nineViewBinding = this.fragment.binding;
                // Each level of the binding may be null; if the icon view cannot be reached, its
                // image is simply not set.
                ImageView imageView = (nineViewBinding == null || (footerBinding = nineViewBinding.footerView) == null) ? null : footerBinding.leadingIcon;
                if (imageView != null) {
                    imageView.setImageResource(2131230995);
                }
                NineViewBinding nineViewBinding2 = this.fragment.binding;
                ImageFrameBinding imageFrameBinding = nineViewBinding2 == null ? null : nineViewBinding2.footerView;
                ImageView imageView2 = imageFrameBinding != null ? imageFrameBinding.trailingIcon : null;
                if (imageView2 != null) {
                    imageView2.setImageResource(2131231008);
                }
                ActivityMain requireMainActivityFromFragment = UiExtensionsKt.requireMainActivityFromFragment(this.fragment);
                String string = this.fragment.getString(R.string.utm_accounts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.utm_accounts)");
                // The accounts view receives the accounts tracking string from the fragment's
                // resources.
                requireMainActivityFromFragment.showAccounts(string);
                return;
            case 1:
                boolean z3 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BaseActivity requireBaseActivityFromFragment = UiExtensionsKt.requireBaseActivityFromFragment(this.fragment);
                AnalyticsTracker navViewModel = requireBaseActivityFromFragment.getNavViewModel();
                // The event is logged before navigating, so it is recorded even when
                // navigateIfNotCurrent does not move.
                AnalyticsTracker.logSimpleEvent(navViewModel, AnalyticsEvents.TOOLBAR_NOTIFICATION_CENTER_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.notification_center_graph);
                return;
            case 2:
                boolean z4 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewPager pager = this.fragment.getPager();
                // Moves back one page. Current item 3 gives 2. Item 0 gives -1, and a missing
                // pager gives -2; neither passes the check below, so the page does not change.
                int currentItem = (pager == null ? -1 : pager.getCurrentItem()) - 1;
                if (currentItem >= 0) {
                    ViewPager pager2 = this.fragment.getPager();
                    if (pager2 != null) {
                        pager2.setCurrentItem(currentItem);
                        return;
                    }
                    return;
                }
                return;
            default:
                boolean z5 = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewPager pager3 = this.fragment.getPager();
                if (pager3 != null) {
                    int currentItem2 = pager3.getCurrentItem();
                    ViewPager pager4 = this.fragment.getPager();
                    androidx.viewpager.widget.PagerAdapter adapter = pager4 == null ? null : pager4.getAdapter();
                    // Only an AccountPagerAdapter can supply the account, so any other adapter
                    // type, or none, ends the click without effect.
                    AccountPagerAdapter accountPagerAdapter = adapter instanceof AccountPagerAdapter ? (AccountPagerAdapter) adapter : null;
                    if (accountPagerAdapter != null) {
                        List<Account> list = accountPagerAdapter.accounts;
                        if (list != null) {
                            // getOrNull returns null for an index outside the list, so a pager
                            // position with no matching account does nothing.
                            Account account = (Account) CollectionsKt.getOrNull(list, currentItem2);
                            if (account != null) {
                                AnalyticsTracker navViewModel2 = UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).getNavViewModel();
                                ControlEvent analyticsEvent = AnalyticsEvents.ACCOUNT_VIEW_OPENED_LINK;
                                // The screen is HSA details or FSA details by account kind. An
                                // account that is neither passes a null screen to DetailsParams.
                                if (account.isHSA()) {
                                    analyticsScreen = AnalyticsScreen.HSA_DETAILS;
                                } else if (account.isFSA()) {
                                    analyticsScreen = AnalyticsScreen.FSA_DETAILS;
                                }
                                DetailsParams detailsParams = new DetailsParams(account, analyticsScreen);
                                Intrinsics.checkNotNullParameter(analyticsEvent, "event");
                                // The callback gets the same tracker, parameters and event that
                                // are passed to trackEvent.
                                EventTrackingCallback eventTrackingCallback = new EventTrackingCallback(navViewModel2, detailsParams, analyticsEvent);
                                AnalyticsTracker analyticsTracker = navViewModel2;
                                // The event carries three string attributes: the account's flex
                                // key, its type name and its balance, each turned into a string.
                                kotlin.Pair[] pairs = new kotlin.Pair[3];
                                pairs[0] = new kotlin.Pair<>("Account ID", String.valueOf(account.getFlexKey()));
                                pairs[1] = new kotlin.Pair<>("Account Type", account.getAccountType().name());
                                pairs[2] = new kotlin.Pair<>("Account Balance", String.valueOf(account.getBalance()));
                                analyticsTracker.trackEvent(analyticsEvent, detailsParams, eventTrackingCallback, MapsKt.mapOf(pairs));
                                AccountAction accountAction = AccountAction.DETAILS;
                                // Navigation comes after tracking, and the bundle pairs the
                                // account with the DETAILS action.
                                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.account_menu_fragment, new AccountBundleBuilder(account, accountAction).build());
                            }
                        }
                    }
                }
                return;
        }
    }
}
