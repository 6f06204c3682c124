/*
 * Provides dependent data: reads go through ApiDependentService and are converted to app models,
 * and updateDependent writes through ApiDependentServiceGateway. An update first reads the stored
 * record, overlays the edited fields and only then writes, so it depends on that read succeeding.
 * Null service responses become an empty list or null rather than errors.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.profile.toDependent
import com.zenrador.fismobile.repository.model.profile.toDependentDetails

class DependentsProvider(private val dependentService: ApiDependentService,
        private val dependentGateway: ApiDependentServiceGateway) {

    /**
     * Hands out the same gateway instance that updateDependent writes through, without wrapping
     * it.
     */
    val apiGateway get() = dependentGateway

    /**
     * Passes its three arguments to fetchDependents in order, so tpaId, employerId and employeeId
     * arrive as clientId, userId and sessionId.
     */
    suspend fun getDependents(tpaId: String, employerId: String, employeeId: String) =
        fetchDependents(tpaId, employerId, employeeId)
    /**
     * Returns null when the service has no details; otherwise the raw details are combined with
     * the given user, the dependent's accounts and cards, and primaryId, and includeProfileData is
     * forwarded to toDependentDetails.
     */
    suspend fun fetchDependentDetails(clientId: String,
                              primaryId: String,
                              userId: String,
                              sessionId: String,
                              user: ProfileUser,
                              dependentAccounts: List<Account>,
                              dependentCards: List<Card>,
                              includeProfileData: Boolean) =
            dependentService.dependentDetails(clientId, primaryId, userId, sessionId)
                    ?.toDependentDetails(
                            user,
                            dependentAccounts,
                            dependentCards,
                            primaryId,
                            includeProfileData)

    /** The stored profile of one dependent, or null when the service returns none. */
    suspend fun fetchDependentProfile(tpaId: String, employerId: String, employeeId: String, dependentId: String) =
            dependentService.dependentDetails(tpaId, employerId, employeeId, dependentId)

    /**
     * Converts each dependent from the service with toDependent; a null response gives an empty
     * list, so callers never receive null.
     */
    suspend fun fetchDependents(clientId: String,
                        userId: String,
                        sessionId: String) =
            dependentService.dependent(clientId, userId, sessionId)
                    ?.map { it.toDependent() } ?: listOf()

    /**
     * Replaces the stored phone, home address and shipping address with the values from
     * dependentDetailsVM and sends the result through the gateway; every other stored field is
     * sent back as it was read.
     */
    suspend fun updateDependent(clientId: String,
                        userId: String,
                        primaryId: String,
                        sessionId: String,
                        dependentDetailsVM: DependentDetails) {
        val dependentId = dependentDetailsVM.dependentID ?: ""
        // If the read returns null, nothing is sent and the function returns without error.
        dependentService.dependentDetails(userId, primaryId, sessionId, dependentId)?.let {
            // memberships is sent as an empty list rather than the stored value.
            it.copy(
                    phone = dependentDetailsVM.phone,
                    addressLine1 = dependentDetailsVM.addressLine1,
                    addressLine2 = dependentDetailsVM.addressLine2,
                    city = dependentDetailsVM.city,
                    state = dependentDetailsVM.state,
                    country = dependentDetailsVM.country,
                    zip = dependentDetailsVM.zip,
                    shippingAddressLine1 = dependentDetailsVM.shippingAddressLine1,
                    shippingAddressLine2 = dependentDetailsVM.shippingAddressLine2,
                    shippingAddressCity = dependentDetailsVM.shippingAddressCity,
                    shippingAddressState = dependentDetailsVM.shippingAddressState,
                    shippingAddressCountry = dependentDetailsVM.shippingAddressCountry,
                    shippingAddressZip = dependentDetailsVM.shippingAddressZip,
                    memberships = emptyList())
                    .let { dependent ->
                        dependentGateway.updateDependent(
                                clientId, userId, primaryId, sessionId, dependentId, dependent)
                    }
        }
    }
}
