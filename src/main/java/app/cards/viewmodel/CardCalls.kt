/*
 * Package-internal suspend extensions on CardsProvider that take each argument by name and pass
 * the same list on. They add no checks and catch nothing, so callers get the provider's own
 * results and exceptions.
 */
package app.cards.viewmodel

import app.provider.CardsProvider
import com.zenrador.fismobile.repository.model.cards.CardStatus

// The card provider's calls under the names this package passes its arguments by; each hands
// them on in the same order.

internal suspend fun CardsProvider.getReissueText(tpaId: String) = getReissueText(tpaId)

internal suspend fun CardsProvider.getCards(tpaId: String, employerId: String, employeeId: String) =
    getCards(tpaId, employerId, employeeId)

internal suspend fun CardsProvider.getCardDetails(tpaId: String, employerId: String, employeeId: String, proxyNumber: String) =
    getCardDetails(tpaId, employerId, employeeId, proxyNumber)

internal suspend fun CardsProvider.getPin(tpaId: String, employerId: String, employeeId: String, proxyNumber: String) =
    getPin(tpaId, employerId, employeeId, proxyNumber)

/**
 * pan comes first, ahead of the ids and the reason, as in the call it forwards to.
 */
internal suspend fun CardsProvider.orderNewCard(pan: String, tpaId: String, employerId: String, employeeId: String, reason: String) =
    orderNewCard(pan, tpaId, employerId, employeeId, reason)

/**
 * status is passed last, after proxyNumber, and pan again leads the list.
 */
internal suspend fun CardsProvider.updateStatus(
    pan: String,
    tpaId: String,
    employerId: String,
    employeeId: String,
    proxyNumber: String,
    status: CardStatus,
) = updateStatus(pan, tpaId, employerId, employeeId, proxyNumber, status)
