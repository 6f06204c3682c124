/*
 * Sets up a card row's click handling once, when the holder is created. The whole card is routed
 * to a ClickDispatcher, and each of the four action buttons gets a tracking handler paired with
 * its own CardsViewModel event stream through setLiveClickListener. The handlers read binding.item
 * when a click happens, so a recycled holder needs no rewiring when it is bound to another row.
 * CardsAdapter decides which buttons are visible.
 */
package app.cards;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.viewmodel.CardsViewModel;
import app.dateselect.ClickDispatcher;
import app.databinding.ActionButtonsBinding;
import app.forms.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import service.Participant;

/**
 * This holder represents a single card view with action buttons that are visible or hidden
 * depending on the current card status. It is owned by an adapter ({@link CardsAdapter}) that is
 * responsible for setting the contents of the card view.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Holds the card view that this instance represents.
     */
    public final ActionButtonsBinding binding;
    public final CardsViewModel cardsViewModel;
    public final Participant participant;

    public CardViewHolder(ActionButtonsBinding binding,
                          CardsViewModel cardsViewModel,
                          Participant participant) {
        // The binding's root becomes itemView, the view that RecyclerView recycles for this
        // holder, so a binding is required before the null checks run.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.binding = binding;
        this.cardsViewModel = cardsViewModel;
        this.participant = participant;

        // Clicks on the card container are delegated to ClickDispatcher, which receives this
        // binding and this holder.
        binding.cartItemContainer.setOnClickListener(
                new ClickDispatcher(binding, 8, this));

        // Each button gets a different event stream: issue new uses pendingEvents, activate uses
        // resultEvents, view PIN uses errorEvents and lost/stolen uses dismissEvents.
        final Button button1 = binding.cardItemIssueNew;
        Intrinsics.checkNotNullExpressionValue(button1,
                "cardItemIssueNew");
        UiExtensionsKt.setLiveClickListener(
                button1,
                cardsViewModel.pendingEvents,
                new IssueNewClickHandler(binding));

        final Button button2 = binding.cardItemActivate;
        Intrinsics.checkNotNullExpressionValue(button2, "cardItemActivate");
        UiExtensionsKt.setLiveClickListener(
                button2,
                cardsViewModel.resultEvents,
                new ActivateClickHandler(binding));

        final Button button3 = binding.cardItemViewPin;
        Intrinsics.checkNotNullExpressionValue(button3, "cardItemViewPin");
        UiExtensionsKt.setLiveClickListener(
                button3,
                cardsViewModel.errorEvents,
                new ViewPinClickHandler(binding));

        final Button button4 = binding.cardItemLostStolen;
        Intrinsics.checkNotNullExpressionValue(button4,
                "cardItemLostStolen");
        UiExtensionsKt.setLiveClickListener(
                button4,
                cardsViewModel.dismissEvents,
                new LostStolenClickHandler(binding));
    }
}
