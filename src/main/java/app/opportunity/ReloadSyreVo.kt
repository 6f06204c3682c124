/*
 * Works out which tax form delivery types apply to the user's current HSA accounts. It gets those
 * account ids from the view model and queries the delivery option once per id. Each returned code
 * is mapped to a TaxFormType, UNKNOWN is dropped, and the rest are collected into a set, so
 * duplicates collapse.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class ReloadSyreVo(
    private val viewModel: TaxFormViewModel,
    private val account: Account?
) : suspend (UserInfo, CoroutineScope) -> Set<TaxFormType> {

    /** Runs the reload for a request launched in [scope]. */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Set<TaxFormType> = invoke(userInfo)

    /**
     * With no current HSA accounts the result is empty. A non-null account replaces each listed id
     * with its own flexAccountId, but the number of queries still follows the list. For example,
     * two ids whose codes map to the same type give a one-element set.
     */
    suspend operator fun invoke(userInfo: UserInfo): Set<TaxFormType> {
        val accountIds = viewModel.loadHsaFlexAccountIds(userInfo)

        // One delivery-option query per current HSA account, for the given account if any
        return accountIds.map { accountId ->
            viewModel.syreVoProvider.service.syreVoDeliveryOption(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                account?.flexAccountId ?: accountId
            ).let { code ->
                TaxFormType.fromInt(code)
            }
        }.filter { it != TaxFormType.UNKNOWN }.toSet()
    }
}
