/*
 * Deletes one communication by sending the update to the message service for the user. It then
 * drops that message, matched by communicationRequestKey, from the view model's notificationData
 * and returns the same item.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo

class DeleteMessageCoroutine internal constructor(
    private val notificationCenterViewModel: NotificationCenterViewModel,
    private val message: CommunicationItem
) {
    suspend operator fun invoke(user: UserInfo): CommunicationItem {
        notificationCenterViewModel.messageService.updateCommunications(
            message,
            user.tpaId,
            user.employerId,
            user.employeeId,
            true,
            true
        )
        // remove the deleted message from the displayed list, if it is there
        val currentList = notificationCenterViewModel.notificationData.value
        // A null notificationData stays null; nothing else changes in that case.
        notificationCenterViewModel.notificationData.value = currentList?.let { data ->
            val index = data.messages.indexOfFirst {
                it.communicationRequestKey == message.communicationRequestKey
            }
            if (index >= 0) {
                NotificationCenterViewModel.NotificationCenterData(
                    data.messages.toMutableList().apply { removeAt(index) },
                    data.opportunities
                )
            } else {
                // With no match, the same data object is set back.
                data
            }
        }
        return message
    }
}
