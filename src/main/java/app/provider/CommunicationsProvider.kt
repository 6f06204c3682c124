/*
 * Loads communications for an employee from the message service, either the details of one item or
 * a list, and maps each API response into the app's communication models. The raw service is also
 * exposed for calls that are not wrapped here.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.communications.toCommunicationItem
import com.zenrador.fismobile.repository.model.communications.toCommunicationItemDetails

class CommunicationsProvider(private val service: ApiMessageService) {

    val messageService: ApiMessageService get() = service

    suspend fun fetchCommunicationDetails(
        tpaId: String,
        employerId: String,
        employeeId: String,
        id: Long,
        tpaLastSeqId: Int,
        msgSeqId: Int,
    ): CommunicationItemDetails{
        return service.getCommunicationDetails(tpaId, employerId, employeeId, id, tpaLastSeqId, msgSeqId)
            .toCommunicationItemDetails()
    }

    /**
     * A null response from the service becomes an empty list, so callers never receive null and
     * can iterate directly.
     */
    suspend fun fetchCommunications(
        tpaId: String,
        employerId: String,
        employeeId: String,
        includeRead: Boolean,
        includeArchived: Boolean,
    ) = service.getCommunications(
        tpaId,
        employerId,
        employeeId,
        includeRead,
    )?.map { it.toCommunicationItem() }
        ?: emptyList()
}
