/*
 * Fetches one card's PIN as a String. It uses the user's three account ids and the proxy number of
 * the row given at construction.
 */
package app.cards.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

internal class LoadPinFunction(
        private val viewModel: CardsViewModel,
        private val card: AccountActivityListRow
) : SuspendFun1<UserInfo, String> {

    /** The form the Java observers use; completion is not used. */
    constructor(viewModel: CardsViewModel, card: AccountActivityListRow, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, card)

    override suspend fun invoke(userInfo: UserInfo): String {
        with(viewModel) {
            // getPin's result goes through orEmpty, so a null PIN comes back as an empty string
            // and not as null. Callers therefore can't tell a missing PIN from a blank one.
            return cardProvider.getPin(
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    proxyNumber = card.cardInfo.proxyNumber
            ).orEmpty()
        }
    }

}
