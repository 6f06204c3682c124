/*
 * Connects contribution features to two backends. Reads and date bounds go through the service,
 * while new contributions are posted through the gateway. Each call converts request models to API
 * models where needed and maps responses back to repository models.
 */
package app.provider

import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.toAccountDateBounds
import com.zenrador.fismobile.repository.model.contributions.toApiContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.toContribution
import retrofit2.await

class ContributionsProvider(
    val service: ContributionsService,
    val gateway: ContributionsServiceGateway) {

    /**
     * Converts the submit model to its API form and maps the gateway's reply back to a
     * Contribution.
     */
    suspend fun addContribution(acctDa: String,
                                userId: String,
                                osid: String,
                                contributionId: String,
                                contribution: ContributionForSubmit): Contribution {
        return gateway
            .addContribution(acctDa, userId, osid, contributionId, contribution.toApiContributionForSubmit())
            .toContribution()
    }

    suspend fun fetchContributions(acctDa: String,
                                   userId: String,
                                   osid: String,
                                   emplId: Long): List<Contribution>? {
        // Retrofit's await suspends until the call finishes and throws HttpException on a non-2xx
        // response. A null result here therefore comes from the response body, not from a failed
        // request.
        return service
            .contributions(acctDa, userId, osid, emplId)
            .await()
            ?.map{it.toContribution()}
    }

    suspend fun getDateBounds(userId: String): AccountDateBounds {
        return service.getDateBounds(userId).toAccountDateBounds()
    }
}
