/*
 * Handles taps on an opportunity row in one of two ways, chosen when the listener is built:
 * dismissing the opportunity through the holder's view model, or opening it. Opening first maps
 * the opportunity type to an analytics label. It then records an opened event carrying that label
 * and the screen found for the opportunity's destination, and finally asks the view model to
 * navigate. The listener keeps no state beyond the mode, the opportunity and the holder, all fixed
 * at construction.
 */
package app.notifications;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import app.analytics.DetailsParams;
import app.forms.UiExtensionsKt;
import app.notificationcenter.NotificationCenterViewModel;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityClickListener implements View.OnClickListener {
    // 0 dismisses the opportunity, 1 opens it
    public final int mode;
    public final Opportunity opportunity;
    public final OpportunityViewHolder holder;

    /**
     * Argument order picks the mode: passing the opportunity first builds an opening listener.
     */
    public OpportunityClickListener(Opportunity opportunity, OpportunityViewHolder holder) {
        this.mode = 1;
        this.opportunity = opportunity;
        this.holder = holder;
    }

    /**
     * Passing the holder first builds a dismissing listener. The two constructors differ only in
     * this order, so swapping the arguments silently changes what a tap does.
     */
    public OpportunityClickListener(OpportunityViewHolder holder, Opportunity opportunity) {
        this.mode = 0;
        this.holder = holder;
        this.opportunity = opportunity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        Opportunity opportunity = this.opportunity;
        OpportunityViewHolder holder = this.holder;
        // Only mode 0 dismisses. Any other value, not just 1, falls through to the opening branch.
        switch (mode) {
            case 0: {
                // Nulls are caught here, at click time, not when the listener is built. A null
                // holder or opportunity therefore fails only on the first tap.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(opportunity, "$opportunity");
                // The request carries TRUE and the Dismiss status code. The view model receives it
                // together with the opportunity being dismissed.
                ReadUnreadRequest request = new ReadUnreadRequest(Boolean.TRUE, OpportunityStatusExt.Dismiss.getCode());
                holder.viewModel.updateOpportunityStatus(opportunity, request);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(opportunity, "$opportunity");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                OpportunityType type = opportunity.getType();
                String screenName;
                // A missing type yields an empty label, but the event is still tracked and
                // navigation still happens.
                if (type == null) {
                    screenName = "";
                } else {
                    switch (type) {
                        case MAX_OUT_CONTRIBUTIONS:
                            MaxOutAccountInfo info = opportunity.getMaxOutAccountInfo();
                            // A null info and a null flag both leave currentYear null, which the
                            // final else treats like TRUE. For example, info with the flag false
                            // gives "Prior year HSA", while no info gives "Current year HSA".
                            Boolean currentYear = info != null ? info.isCurrentYear() : null;
                            if (Intrinsics.areEqual(currentYear, Boolean.TRUE)) {
                                screenName = "Current year HSA";
                            } else if (Intrinsics.areEqual(currentYear, Boolean.FALSE)) {
                                screenName = "Prior year HSA";
                            } else {
                                screenName = "Current year HSA";
                            }
                            break;
                        case ATTACH_INSURANCE_CARRIER:
                            screenName = "Add insurance";
                            break;
                        case ADD_EMAIL_ADDRESS:
                            screenName = "Add email";
                            break;
                        case ADD_MOBILE_PHONE:
                            screenName = "Add phone number";
                            break;
                        case ADD_RECEIPT_TO_CLAIM:
                            screenName = "Add receipt";
                            break;
                        case LONG_TERM_SAVINGS:
                            screenName = "Use calculator";
                            break;
                        case SET_UP_MEDICINE_CABINET:
                            screenName = "Set up medicine cabinet";
                            break;
                        case PROVIDER_SEARCH:
                            screenName = "Search providers";
                            break;
                        case SIGN_UP_FOR_ALERTS:
                            screenName = "Sign up for alerts";
                            break;
                        case CHANGE_ELECTRONIC_DELIVERY:
                            screenName = "Electronic statements";
                            break;
                        case PRESCRIPTION_SAVINGS:
                            screenName = "Prescription drug savings";
                            break;
                        case GEOLOCATION:
                            screenName = "Add geolocation";
                            break;
                        case SIGN_UP_FOR_ELECTRONIC_TAX_FORMS:
                            screenName = "Electronic tax forms";
                            break;
                        case SWITCH_TO_DIRECT_DEPOSIT:
                            screenName = "Add direct deposit";
                            break;
                        // Types not listed, such as HIGH_YIELD_OPPORTUNITY, get an empty label but
                        // are still tracked and opened.
                        default:
                            screenName = "";
                            break;
                    }
                }
                // The analytics tracker comes from the base activity found through the clicked
                // view.
                AnalyticsTracker analyticsTracker = UiExtensionsKt.requireBaseActivity(view).getAnalyticsTracker();
                AnalyticsEvent analyticsEvent = AnalyticsEvents.OPPORTUNITY_OPENED;
                AnalyticsScreen.ScreenLookup screenLookup = AnalyticsScreen.Companion;
                NotificationCenterViewModel notificationCenterViewModel = holder.viewModel;
                screenLookup.getClass();
                // The screen is looked up from the navigation destination id that the view model
                // gives for this opportunity, so the event names the screen about to open.
                analyticsTracker.track(analyticsEvent, new DetailsParams(screenName, AnalyticsScreen.ScreenLookup.findByNavigationId(NotificationCenterViewModel.getDestinationId(opportunity))));
                // Navigation runs after tracking, so the event is recorded before the screen
                // changes.
                notificationCenterViewModel.navigateToOpportunity(opportunity);
                return;
            }
        }
    }
}
