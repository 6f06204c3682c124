/*
 * Zero-argument callback for the activate button. When invoked, it finds the hosting BaseActivity
 * from the card container view and records CARD_ACTIVATE_SUBMITTED against that activity's
 * navigation view model. CardViewHolder registers it through setLiveClickListener together with
 * the view model's resultEvents.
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
 * Tracks the card activation and returns the bound item.
 */
public final class ActivateClickHandler extends Lambda implements Function0 {
    public final ActionButtonsBinding binding;

    public ActivateClickHandler(ActionButtonsBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        CardView cardView = this.binding.cartItemContainer;
        Intrinsics.checkNotNullExpressionValue(
                cardView,
                "cartItemContainer");

        // The activity is looked up from the view on each click rather than stored, so the handler
        // holds no reference beyond the binding.
        BaseActivity activity = UiExtensionsKt.requireBaseActivity(cardView);
        AnalyticsTracker.track(
                activity.getNavViewModel(),
                AnalyticsEvents.CARD_ACTIVATE_SUBMITTED);

        // The holder's binding is reused, so this returns whichever item onBindViewHolder set most
        // recently, not the item present when the handler was built.
        return binding.item;
    }
}
