/*
 * Marks one card ACTIVE with a single status update. The update combines the signed-in user's
 * identifiers from UserInfo with the row's proxy number. Only Unit comes back, so a caller learns
 * just whether updateStatus finished or threw.
 */
package app.cards.viewmodel

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class ActivateCardFunction(
        private val viewModel: CardsViewModel,
        private val card: AccountActivityListRow
) : SuspendFun1<UserInfo, Unit> {

    /** Java callers also pass a completion, which is not used: the request launches the function. */
    constructor(viewModel: CardsViewModel, card: AccountActivityListRow, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, card)

    override suspend fun invoke(userInfo: UserInfo) {
        with(viewModel) {
            cardProvider.updateStatus(
                    pan = userInfo.pan,
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    proxyNumber = card.cardInfo.proxyNumber,
                    status = CardStatus.ACTIVE
            )
        }
        return Unit
    }
}
