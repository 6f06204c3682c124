/*
 * Zero-argument callback for the lost/stolen button. It resolves the hosting BaseActivity from the
 * card container view and records CARD_LOST_OR_STOLEN against its navigation view model.
 * CardViewHolder registers it through setLiveClickListener with the view model's dismissEvents.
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
 * Tracks the reporting of a lost or stolen card and returns the bound item.
 */
public final class LostStolenClickHandler extends Lambda implements Function0 {
    public final ActionButtonsBinding binding;

    public LostStolenClickHandler(ActionButtonsBinding binding) {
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
                AnalyticsEvents.CARD_LOST_OR_STOLEN);

        // Because the holder's binding is reused, this returns the item set by the latest
        // onBindViewHolder call for this row view.
        return binding.item;
    }
}
