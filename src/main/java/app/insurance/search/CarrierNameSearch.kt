/*
 * Runs the carrier search as a suspend body that takes the signed-in user. It fetches the
 * participant's insurance of the MEDICAL kind, keeps the carriers whose name contains the query,
 * and groups them by that name.
 */
package app.insurance.search

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Carrier-name search: the medical carriers of the participant whose name contains the query,
 * grouped by carrier name (each group holds that carrier's plans).
 */
class CarrierNameSearch(
    private val query: String,
    private val viewModel: InsuranceSearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<UserInfo, Continuation<*>, Any?> {

    override fun invoke(user: UserInfo, continuation: Continuation<*>): Any? {
        // startCoroutineUninterceptedOrReturn runs the search in the caller's continuation without
        // dispatching. It returns the map directly, or COROUTINE_SUSPENDED when the fetch
        // suspends.
        val search: suspend (UserInfo) -> Map<String, List<InsuranceCarrier>> = { search(it) }
        @Suppress("UNCHECKED_CAST")
        return search.startCoroutineUninterceptedOrReturn(user, continuation as Continuation<Map<String, List<InsuranceCarrier>>>)
    }

    private suspend fun search(user: UserInfo): Map<String, List<InsuranceCarrier>> {
        val carriers = viewModel.insuranceRepository.fetchInsurance(MEDICAL, user.participantId).carriers
        // The match ignores case, and a carrier without a name never matches. An empty query
        // matches every named carrier; the query "blue" keeps "BlueCross PPO".
        val found = carriers.filter { it.carrierName?.contains(query, ignoreCase = true) == true }
        val grouped = found.groupBy { it.carrierName ?: "" }
        return grouped
    }

    private companion object {
        const val MEDICAL = 1
    }
}
