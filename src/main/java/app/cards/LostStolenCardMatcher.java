/*
 * Predicate used by CardsAdapter to find a replacement for a lost or stolen card. A row matches
 * when its card has the given name and its status is ACTIVE or NEW.
 */
package app.cards;

import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

import app.cards.viewmodel.AccountActivityListRow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LostStolenCardMatcher extends Lambda implements Function1 {
    public final String cardName;

    public LostStolenCardMatcher(String cardName) {
        super(1);
        this.cardName = cardName;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountActivityListRow accountActivityListRow = (AccountActivityListRow) obj;

        Intrinsics.checkNotNullParameter(accountActivityListRow, "it");
        Card card = accountActivityListRow.card;

        // areEqual is null-safe and treats two null names as equal, so a nameless lost card
        // matches any nameless active or new card.
        return Intrinsics.areEqual(cardName, card.getName())
                && (card.getStatus() == CardStatus.ACTIVE
                || card.getStatus() == CardStatus.NEW);
    }
}
