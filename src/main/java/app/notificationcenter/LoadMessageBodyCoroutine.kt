/*
 * Fetches the details of one communication for the user through the message service API, passing
 * the message's request key, its rule channel (0 when null) and its version, and returns that
 * result.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadMessageBodyCoroutine internal constructor(
    private val notificationCenterViewModel: NotificationCenterViewModel,
    private val message: CommunicationItem
) {
    suspend operator fun invoke(user: UserInfo) =
        notificationCenterViewModel.messageService.api.fetchCommunicationDetails(
            user.tpaId,
            user.employerId,
            user.employeeId,
            message.communicationRequestKey,
            message.communicationRuleChannel ?: 0,
            message.communicationVersion
        )
}
