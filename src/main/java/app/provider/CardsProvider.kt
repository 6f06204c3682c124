/*
 * Wraps two card services: reads (reissue text, card list, details, PIN) go through api, and
 * writes (ordering a card, changing a status) go through apiGateway. Most methods pass the
 * customer, session and token straight through and map API models to repository models. Null
 * reissue text and null card lists become empty defaults. No state is kept between calls.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiCardResponse
import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.cards.toCard
import com.zenrador.fismobile.repository.model.cards.toCardText
import com.zenrador.fismobile.repository.model.cards.toDetails

class CardsProvider(
    private val api: ApiCardService,
    private val apiGateway: ApiCardServiceGateway
) {

    suspend fun getReissueText(id: String): CardReissueText {
        // A null response becomes CardReissueText(false, ""), so callers always get an object.
        return api.cardReissueText(id)?.toCardText() ?: CardReissueText(false, "")
    }

    suspend fun getCards(customerId: String, sessionId: String, token: String): List<Card> {
        // A null list becomes an empty list, so callers cannot tell no cards from no response.
        return (api.cards(customerId, sessionId, token) ?: emptyList()).map(ApiCardResponse::toCard)
    }


    suspend fun getCardDetails(
        customerId: String,
        sessionId: String,
        token: String,
        cardId: String
    ): CardDetails {
        // cardId is passed to the mapping as well as to the request.
        return api.details(customerId, sessionId, token, cardId).toDetails(cardId)
    }

    suspend fun orderNewCard(
        customerId: String,
        sessionId: String,
        token: String,
        accountId: String,
        cardType: String
    ) {
        apiGateway.new(customerId, sessionId, token, accountId, cardType)
    }

    /**
     * A null response stays null. Otherwise the value is trimmed first and then every double quote
     * is removed, so " \"1234\"\n" becomes 1234.
     */
    suspend fun getPin(
        customerId: String,
        sessionId: String,
        token: String,
        cardId: String
    ): String? {
        // The raw response may carry surrounding whitespace and quotes
        return api.pin(customerId, sessionId, token, cardId)?.trim()?.replace("\"", "")
    }

    suspend fun updateStatus(
        customerId: String,
        sessionId: String,
        token: String,
        cardId: String,
        reason: String,
        status: CardStatus
    ) {
        // The status is sent as its value field, not as the enum itself.
        apiGateway.putStatus(customerId, sessionId, token, cardId, reason, status.value)
    }


}
