/*
 * Wraps the beneficiary API service to fetch an account's dependents and beneficiaries. Each API
 * record is converted to a repository model, and a null service response becomes an empty list.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.repository.model.account.toViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.toDependent

class BeneficiariesProvider(val apiService: ApiViewBeneficiariesService,
                            val apiAccountsService: ApiAccountsService) {

    val beneficiariesService: ApiViewBeneficiariesService get() = apiService

    suspend fun fetchDependents(
        accessToken: String,
        userId: String,
        acctDa: String
    ) = apiService.dependent(accessToken, userId, acctDa)
        ?.map { it.toDependent() } ?: emptyList()

    /**
     * Passes its five arguments, in order, straight to fetchViewBeneficiaries.
     */
    suspend fun fetchBeneficiaries(tpaId: String, employerId: String, employeeId: String, beneficiaryType: Int, flexAcctKey: String) =
        fetchViewBeneficiaries(tpaId, employerId, employeeId, beneficiaryType, flexAcctKey)

    /**
     * The service takes acctDa before osid, which is the reverse of this method's parameter order.
     */
    suspend fun fetchViewBeneficiaries(
        accessToken: String,
        userId: String,
        filterType: String,
        osid: Int,
        acctDa: String
    ) = apiService.viewBeneficiaries(accessToken, userId, filterType, acctDa, osid)
        ?.map { it.toViewBeneficiaries() } ?: emptyList()
}
