/*
 * Parcelable state of one row in the cards list. expanded and showingDetails are two more names
 * for the isFlipped flag, so setting either one turns the row.
 */
package app.cards.viewmodel

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import kotlinx.parcelize.Parcelize

/**
 * One card in the cards list: the card, its details once loaded, and whether the row is turned
 * to show those details.
 */
@Parcelize
class AccountActivityListRow(
    @JvmField val card: Card,
    @JvmField var cardDetails: CardDetails?,
    @JvmField var isFlipped: Boolean,
) : Parcelable {

    /**
     * Returns the card field itself; no copy is made.
     */
    val cardInfo: Card get() = card

    /**
     * Only the three constructor properties go into the parcel; this property and showingDetails
     * hold no state of their own.
     */
    var expanded: Boolean
        get() = isFlipped
        set(value) {
            isFlipped = value
        }

    var showingDetails: Boolean
        get() = isFlipped
        set(value) {
            isFlipped = value
        }
}
