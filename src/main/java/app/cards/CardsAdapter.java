/*
 * Binds a list of AccountActivityListRow items to card rows in a RecyclerView. The list starts
 * empty and is replaced from outside, where CardsFragmentObserver swaps cardItems and then
 * dispatches a DiffUtil result. onCreateViewHolder inflates one view_card_item layout per holder.
 * onBindViewHolder sets the row's item, picks visible action buttons from the card status, applies
 * status-based backgrounds and accent colors, and shows one of two side panels. A lost or stolen
 * card's buttons depend on other rows, so binding reads the whole list and not just the bound row.
 */
package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.display.CardAccentColors;
import app.cards.viewmodel.AccountActivityListRow;
import app.cards.viewmodel.CardsViewModel;
import app.databinding.ActionButtonsBinding;
import app.format.FeatureFlag;
import app.forms.UiExtensionsKt;

import theme.ThemeColors;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import com.tds.fismobile.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import service.Participant;

import androidx.core.content.res.ResourcesCompat;

public final class CardsAdapter extends RecyclerView.Adapter {
    public final CardsViewModel cardsViewModel;
    public final Participant participant;
    /**
     * Public and mutable so the observer can swap it. getItemCount and onBindViewHolder always
     * read the current list, so each swap must be followed by an update dispatch.
     */
    public List<AccountActivityListRow> cardItems;

    public CardsAdapter(final CardsViewModel cardsViewModel, Participant participant) {
        super();
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.cardsViewModel = cardsViewModel;
        this.participant = participant;
        // Starting empty makes getItemCount return 0 before the first list arrives.
        this.cardItems = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.cardItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // This cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        final CardViewHolder cardViewHolder = (CardViewHolder) holder;
        final AccountActivityListRow accountActivityListing =
                this.cardItems.get(n);

        // The full list is kept here because the lost/stolen check below searches other rows for a
        // replacement.
        List<AccountActivityListRow> cardItems = this.cardItems;
        Intrinsics.checkNotNullParameter(accountActivityListing, "vm");
        Intrinsics.checkNotNullParameter(cardItems, "cardItems");

        final ActionButtonsBinding binding = cardViewHolder.binding;
        AccountActivityListRow item = accountActivityListing;
        binding.setItem(item);
        // Applies the new item immediately rather than on the next frame, so a recycled row never
        // shows the previous item's data while it is being laid out.
        binding.executePendingBindings();

        Card card = accountActivityListing.card;
        CardStatus status = card.getStatus();

        List visibleButtons;

        // A lost or stolen card is already replaced when another card with its name is active or new
        boolean hasCardToReplace = false;
        if (status == CardStatus.LOST_STOLEN) {
            String name = card.getName();
            Sequence replacements = SequencesKt.filter(
                    CollectionsKt.asSequence(cardItems),
                    new LostStolenCardMatcher(name));
            // Draining the filtered sequence sets the flag on any match. Example: a lost/stolen
            // card named X, with an ACTIVE card named X elsewhere in the list, gives true. The row
            // itself never matches, because its own status is not ACTIVE or NEW.
            Iterator replacementIterator = replacements.iterator();
            while (replacementIterator.hasNext()) {
                replacementIterator.next();
                hasCardToReplace = true;
            }
        }

        // All four buttons are listed so that any button not chosen below can be hidden.
        final List<Button> allButtons = CollectionsKt.listOf(
                binding.cardItemIssueNew,
                binding.cardItemActivate,
                binding.cardItemViewPin,
                binding.cardItemLostStolen);

        CardDetails details = accountActivityListing.cardDetails;
        // Without card details, reissue is treated as not allowed.
        boolean canReissue = details != null ? details.getCanReissue() : false;

        // Issue new is offered only when the participant has the RequestNewCard flag enabled and
        // the details allow reissue.
        boolean isIssueNewVisible = cardViewHolder.participant.isEnabled(FeatureFlag.RequestNewCard)
                && canReissue;

        Button pendingCta = null;
        if (isIssueNewVisible) {
            pendingCta = binding.cardItemIssueNew;
        }

        CardStatus status2 = card.getStatus();
        visibleButtons = EmptyList.INSTANCE;
        // Dispatches on the enum's declaration position, so reordering the CardStatus constants
        // changes which buttons each status gets. Ordinal 0 shows none, 1 shows activate, PIN and
        // lost/stolen, 2 and 3 show PIN and lost/stolen, 4 shows only lost/stolen, and 5 shows at
        // most issue new. An ordinal above 5 throws.
        switch (status2.ordinal()) {
            case 0:
                break;
            case 1:
                visibleButtons = ArraysKt.asList(
                        new Button[]{binding.cardItemActivate,
                                binding.cardItemViewPin,
                                binding.cardItemLostStolen});
                break;
            case 2:
                visibleButtons = ArraysKt.asList(
                        new Button[]{binding.cardItemViewPin, binding.cardItemLostStolen});
                break;
            case 3:
                visibleButtons = ArraysKt.asList(
                        new Button[]{binding.cardItemViewPin, binding.cardItemLostStolen});
                break;
            case 4:
                visibleButtons = CollectionsKt.listOf(binding.cardItemLostStolen);
                break;
            case 5:
                // Example: with no replacement and reissue allowed, only issue new is shown. If a
                // replacement exists, the list stays empty and all four buttons are hidden.
                if (!hasCardToReplace) {
                    // Empty when there is no pendingCta.
                    visibleButtons = CollectionsKt.listOfNotNull(pendingCta);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Hiding runs over all four minus the visible ones, so each button ends in exactly one
        // state even on a recycled holder that showed different buttons before.
        Iterator<Button> iterator = CollectionsKt.minus(
                allButtons,
                visibleButtons).iterator();
        while (iterator.hasNext()) {
            Button button4 = iterator.next();
            UiExtensionsKt.hide(button4);
        }

        final Iterator<Button> iterator2 = visibleButtons.iterator();
        while (iterator2.hasNext()) {
            Button button3 = iterator2.next();
            UiExtensionsKt.show(button3);
        }

        final View view2 = cardViewHolder.itemView;

        CardStatus cardStatus = card.getStatus();
        Intrinsics.checkNotNullParameter(cardStatus, "<this>");

        int cardBackgroundRes;
        // statusOrdinals maps enum ordinals to these case numbers. Cases 1 to 3 get the active
        // background, 4 and 5 the inactive one, and 6 the lost/stolen one. Any other mapped value
        // throws.
        switch (CardAccentColors.CardStatusOrdinalMap.statusOrdinals[cardStatus.ordinal()]) {
            case 1: // Fall-through
            case 2: // Fall-through
            case 3:
                cardBackgroundRes = R.drawable.card_bg_active;
                break;
            case 4: // Fall-through
            case 5:
                cardBackgroundRes = R.drawable.card_bg_inactive;
                break;
            case 6:
                cardBackgroundRes = R.drawable.card_bg_lost_stolen;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ActionButtonsBinding actionButtonsBinding = binding;
        CardView cardView = actionButtonsBinding.cartItemContainer;
        cardView.setBackgroundResource(cardBackgroundRes);

        int titleBackgroundRes;
        // Uses the same mapping as the card background, so the title panel always matches the
        // card's state.
        switch (CardAccentColors.CardStatusOrdinalMap.statusOrdinals[cardStatus.ordinal()]) {
            case 1: // Fall-through
            case 2: // Fall-through
            case 3:
                titleBackgroundRes = R.drawable.card_details_title_bg_active;
                break;
            case 4: // Fall-through
            case 5:
                titleBackgroundRes = R.drawable.card_details_title_bg_inactive;
                break;
            case 6:
                titleBackgroundRes = R.drawable.card_details_title_bg_lost_stolen;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        actionButtonsBinding.centerPanel.setBackgroundResource(titleBackgroundRes);

        Context context = view2.getContext();

        // accentColorFor yields a color resource id, which is resolved against the view's theme
        // below.
        int accentColor = CardAccentColors.accentColorFor(cardStatus);

        Handler handler = UiExtensionsKt.mainHandler;
        // If the view has no context, this stays 0, which as an ARGB color is fully transparent.
        int textColor = 0;
        if (context != null) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            textColor = ResourcesCompat.getColor(resources, accentColor, theme);
        }
        actionButtonsBinding.subjectText.setTextColor(textColor);

        Context context2 = view2.getContext();

        int accentColor2 =
                CardAccentColors.accentColorFor(
                        cardStatus);
        Object themeColors = ThemeColors.INSTANCE;
        // The same accent resource, resolved through ThemeColors.ColorCompat, tints the type icon.
        ColorStateList colorStateList = ColorStateList.valueOf(
                ThemeColors.ColorCompat.getColor(
                        context2,
                        accentColor2));
        actionButtonsBinding.typeIcon.setImageTintList(colorStateList);

        // When isFlipped is set, rightPanel is shown and leftPanel is hidden; otherwise the
        // reverse.
        Pair pair = accountActivityListing.isFlipped
                ? new Pair<>(
                        binding.rightPanel,
                        binding.leftPanel)
                : new Pair<>(
                        binding.leftPanel,
                        binding.rightPanel);

        LinearLayout leftPanel = (LinearLayout) pair.getFirst();
        LinearLayout rightPanel = (LinearLayout) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(leftPanel, "visible");
        UiExtensionsKt.show(leftPanel);

        Intrinsics.checkNotNullExpressionValue(rightPanel, "hidden");
        // INVISIBLE keeps the hidden panel's layout space reserved, so the shown panel stays in
        // place.
        rightPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parentView, int n) {
        Intrinsics.checkNotNullParameter(parentView, "parent");

        Context context = parentView.getContext();
        LayoutInflater layoutInflate = LayoutInflater.from(context);
        int noId = ActionButtonsBinding.NO_ID;

        final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are built for it.
        final ActionButtonsBinding binding =
                (ActionButtonsBinding) DataBindingUtil.inflate(
                        layoutInflate,
                        R.layout.view_card_item,
                        parentView,
                        false);

        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n            Lay\u2026, parent, false\n        )");

        // Each holder shares the adapter's view model and participant. onBindViewHolder reads the
        // participant's feature flags through the holder.
        return new CardViewHolder(
                binding,
                cardsViewModel,
                participant);
    }
}
