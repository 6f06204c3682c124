/*
 * Wraps CommunicationsProvider to update a message's read and flag state on the server and return
 * a locally adjusted copy.
 */
package service

import app.provider.CommunicationsProvider
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import java.util.Date

class MessagesService(
    private val provider: CommunicationsProvider
) {

    val api: CommunicationsProvider get() = provider

    suspend fun updateCommunications(communication: CommunicationItem,
                                     tpaId: String, employerId: String, employeeId: String,
                                     isRead: Boolean, isFlagged: Boolean): CommunicationItem {
        provider.messageService.updateCommunications(tpaId, employerId, employeeId,
            communication.communicationRequestKey, communication.communicationVersion,
            isRead, isFlagged)
        // Only readDte changes: it becomes the current time when read and null otherwise. The flag
        // state is not copied, and nothing is returned if the server call throws.
        return communication.copy(readDte = if (isRead) Date() else null)
    }

}
