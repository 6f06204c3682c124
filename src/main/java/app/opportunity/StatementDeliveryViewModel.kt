/*
 * Holds the statement delivery screen's state. reload queries an account's delivery type and
 * publishes the resulting set through deliveryTypes. updateStatementDeliveryType sends
 * currentDeliveryType's code through deliveryOptions. Both iterate over loadHsaFlexAccountIds,
 * which lists the flexAccountIds of current HSA accounts.
 */
package app.opportunity

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.forms.ConsumableLiveData
import app.provider.HsaStatementsHolder
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

public class StatementDeliveryViewModel( statementsProvider: HsaStatementsHolder,  accountsRepository: AccountsRepository ) : BaseViewModel() {
    /**
     * Matches a single non-word character, so replacing every match with nothing turns "a b-c"
     * into "abc" before the code is parsed.
     */
    public final val nonWordPattern = Regex("[\\W]")
    public final val deliveryOptions: ParameterizedObservable<Any> =  createProvider()
    public final val deliveryTypes: UserAwareLoadableRequest<Set<StatementDeliveryType>> = createState()
    @JvmField
    public final val statementsState: ConsumableLiveData<Any> =  ConsumableLiveData()
    public final val errorState: ConsumableLiveData<Any> =  ConsumableLiveData()
    public final val statementsProvider = statementsProvider
    public final val accountsRepository = accountsRepository

    /**
     * Must be set before updateStatementDeliveryType. When it is null, that call posts to
     * errorState instead of sending anything.
     */
    public var currentDeliveryType: StatementDeliveryType? = null


    /**
     * Keeps the repository's order and any duplicate ids. It returns an empty list when no account
     * is both current and HSA, and callers then make no requests.
     */
    public suspend fun loadHsaFlexAccountIds(info: UserInfo): List<String> {
        val collection: MutableCollection<Account> = kotlin.collections.ArrayList()
        for (account: Account in accountsRepository.loadAccounts(info)) {
            if (account.isCurrent && account.isHSA) {
                collection.add(account)
            }
        }
        val result: MutableList<String> = kotlin.collections.ArrayList(collection.size)
        for (account in collection) {
            result.add(account.flexAccountId)
        }
        return result
    }

    /**
     * Loads the statement delivery types of [account], one query per current HSA account as the
     * update does; unknown codes are dropped.
     */
    public fun reload(account: Account) {
        // Runs in viewModelScope with the current user. With two current HSA accounts, the same
        // account is queried twice and the equal results collapse in the set.
        deliveryTypes.loadInScopeWithUser(viewModelScope) { info: UserInfo ->
            loadHsaFlexAccountIds(info).map { _ ->
                StatementDeliveryType.fromString(
                    statementsProvider.service.statementsDeliveryOption(info.tpaId, info.employerId, info.employeeId, account.flexAccountId)
                        .replace(nonWordPattern, "")
                )
            }.filter { it != StatementDeliveryType.UNKNOWN }.toSet()
        }
    }

    public fun updateStatementDeliveryType(selectedAccount: Account?) {
        val deliveryType = currentDeliveryType
        if (deliveryType == null) {
            // Posts a new Any instance on each failed call.
            errorState.postValue(Any())
        }
        else {
            val stringCode: String? = deliveryType.stringCode
            // A type whose stringCode is null leads to neither an update nor an error.
            if (stringCode != null) {
                // Sends one update per current HSA account, each for selectedAccount if given, and
                // nothing when no HSA account is current.
                deliveryOptions.loadInScope(viewModelScope) { info: UserInfo, _: CoroutineScope ->
                    loadHsaFlexAccountIds(info).forEach { flexAccountId ->
                        statementsProvider.gateway.updateSyreVoDeliveryOption(info.pan, info.tpaId, info.employerId, info.employeeId, selectedAccount?.flexAccountId ?: flexAccountId, stringCode)
                    }
                }
            }

        }
    }

}
