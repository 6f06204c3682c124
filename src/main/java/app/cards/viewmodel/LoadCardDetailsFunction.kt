/*
 * Fetches one card's details. It sends the user's three account ids and the row's proxy number to
 * getCardDetails and returns the CardDetails unchanged.
 */
package app.cards.viewmodel

import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class LoadCardDetailsFunction(
        private val viewModel: CardsViewModel,
        private val card: AccountActivityListRow
) : SuspendFun1<UserInfo, CardDetails> {

    override suspend fun invoke(userInfo: UserInfo): CardDetails {
        with(viewModel) {
            // No pan is sent here; the proxy number picks the card.
            return cardProvider.getCardDetails(
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    proxyNumber = card.cardInfo.proxyNumber
            )
        }
    }
}
