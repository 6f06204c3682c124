/*
 * Reports a card lost or stolen by first setting its status to LOST_STOLEN. Then, when
 * checkDependent is true and the row's details name a dependent, it orders a new card. Both calls
 * go through the cardProvider of a ReportLostStolenCardViewModel and run one after the other, so a
 * status update that throws stops before any order is placed.
 */
package app.cards.viewmodel

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class ReportLostStolenFunction(
        private val card: AccountActivityListRow,
        private val viewModel: ReportLostStolenCardViewModel,
        private val checkDependent: Boolean
) : SuspendFun1<UserInfo, Unit> {

    override suspend fun invoke(userInfo: UserInfo) {
        with(viewModel) {
            // The ids are read once into locals, so both provider calls send the same values.
            val tpaId: String = userInfo.tpaId
            val pan: String = userInfo.pan
            val employerId: String = userInfo.employerId
            val employeeId: String = userInfo.employeeId

            // Mark the card as Lost/Stolen
            with(cardProvider) {
                updateStatus(
                        pan = pan,
                        tpaId = tpaId,
                        employerId = employerId,
                        employeeId = employeeId,
                        proxyNumber = card.cardInfo.proxyNumber,
                        status = CardStatus.LOST_STOLEN
                )

                // The dependent id is passed as orderNewCard's reason argument. A row whose
                // cardDetails or dependentId is null skips the order without any error, and the
                // status change has already been made either way.
                if (checkDependent) {
                    // Order a new card for the card's dependent, if there is one
                    card.cardDetails?.dependentId?.let { dependentId ->
                        orderNewCard(
                                pan = pan,
                                tpaId = tpaId,
                                employerId = employerId,
                                employeeId = employeeId,
                                reason = dependentId
                        )
                    }
                }
            }
        }
    }
}
