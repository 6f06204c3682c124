/*
 * Zero-argument callback for the issue-new button. It resolves the hosting BaseActivity from the
 * card container view and records CARD_REQUEST_INITIATED on its navigation view model.
 * CardViewHolder registers it through setLiveClickListener with the view model's pendingEvents.
 */
package app.cards;

import androidx.cardview.widget.CardView;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.databinding.ActionButtonsBinding;
import app.forms.UiExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks the request of a new card and returns the bound item.
 */
public final class IssueNewClickHandler extends Lambda implements Function0 {
    public final ActionButtonsBinding binding;

    public IssueNewClickHandler(ActionButtonsBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        CardView cardView = this.binding.cartItemContainer;
        Intrinsics.checkNotNullExpressionValue(
                cardView,
                "cartItemContainer");

        BaseActivity activity = UiExtensionsKt.requireBaseActivity(cardView);
        AnalyticsTracker.track(activity.getNavViewModel(), AnalyticsEvents.CARD_REQUEST_INITIATED);

        // The binding is reused across rows, so this returns the item most recently bound, not the
        // one present when the handler was created.
        return binding.item;
    }
}
