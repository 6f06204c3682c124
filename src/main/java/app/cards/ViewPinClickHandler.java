/*
 * Zero-argument callback for the view-PIN button. It resolves the hosting BaseActivity from the
 * card container view and records CARD_VIEW_PIN against its navigation view model. CardViewHolder
 * registers it through setLiveClickListener with the view model's errorEvents.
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
 * Tracks the viewing of the card PIN and returns the bound item.
 */
public final class ViewPinClickHandler extends Lambda implements Function0 {
    public final ActionButtonsBinding binding;

    public ViewPinClickHandler(ActionButtonsBinding binding) {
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
        AnalyticsTracker.track(
                activity.getNavViewModel(),
                AnalyticsEvents.CARD_VIEW_PIN);

        // The binding is recycled between rows, so the returned item is whichever row is currently
        // bound to this holder.
        return binding.item;
    }
}
