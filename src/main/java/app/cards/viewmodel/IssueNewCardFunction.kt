/*
 * Orders a new card for the signed-in user by passing the user's identifiers and the reason text
 * given at construction to orderNewCard. It returns nothing, so callers learn only success or a
 * thrown failure.
 */
package app.cards.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

internal class IssueNewCardFunction(
        private val viewModel: CardsViewModel,
        private val reason: String
) : SuspendFun1<UserInfo, Unit> {

    /** The form the Java observers use; completion is not used. */
    constructor(viewModel: CardsViewModel, reason: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, reason)

    override suspend fun invoke(userInfo: UserInfo) {
        with(viewModel) {
            // As with the status update, pan is sent along with the three account ids.
            cardProvider.orderNewCard(
                    pan = userInfo.pan,
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    reason = reason
            )
        }
    }
}
