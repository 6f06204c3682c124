/*
 * Fetches the claim entry template for one employee's flexible account from the claims service and
 * converts the response into the app's ClaimTemplate model.
 */
package app.provider

import com.zenrador.fismobile.api.service.ClaimsService
import com.zenrador.fismobile.repository.model.claim.ClaimTemplate
import com.zenrador.fismobile.repository.model.claim.toClaimTemplate

class ClaimProvider(private val service: ClaimsService) {

    suspend fun fetchClaimTemplate(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountKey: String,
    ): ClaimTemplate {
        val template = service.claimEntryTemplate(tpaId, employerId, employeeId, flexAccountKey = flexAccountKey)
        return template.toClaimTemplate()
    }
}
