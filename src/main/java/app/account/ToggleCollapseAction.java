/*
 * Click action for a collapsible account row. It records an analytics event, flips the row's
 * collapsed flag, and then reports the row's adapter position to the holder's IndexCallback and to
 * its collapse handler.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.forms.UiExtensionsKt;

public final class ToggleCollapseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BeneficiaryViewHolder this$0;
    public final CollapsibleAccount $state;

    public ToggleCollapseAction(BeneficiaryViewHolder beneficiaryViewHolder, CollapsibleAccount state) {
        super(1);
        this.this$0 = beneficiaryViewHolder;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o) {
        Account account = (Account) o;
        BeneficiaryViewHolder beneficiaryViewHolder = this.this$0;
        AnalyticsTracker navViewModel = UiExtensionsKt.requireBaseActivity(beneficiaryViewHolder.binding).getNavViewModel();
        CollapsibleAccount state = this.$state;
        // The event is picked before the flag flips, so it names the new state: a collapsed row
        // emits ACCOUNT_SUMMARY_EXPANDED.
        app.analytics.AnalyticsEvent events = state.collapsed ? AnalyticsEvents.ACCOUNT_SUMMARY_EXPANDED : AnalyticsEvents.ACCOUNT_SUMMARY_COLLAPSED;
        AnalyticsTracker.trackEvent(navViewModel, events);
        state.collapsed ^= true;
        // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
        // bound, and in that case both calls receive -1.
        int position = beneficiaryViewHolder.getAbsoluteAdapterPosition();
        beneficiaryViewHolder.notifier.onIndex(position);
        Integer G2 = beneficiaryViewHolder.getAbsoluteAdapterPosition();
        beneficiaryViewHolder.collapseHandler.invoke(G2);
        return kotlin.Unit.INSTANCE;
    }
}
