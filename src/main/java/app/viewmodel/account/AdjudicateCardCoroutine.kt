/*
 * A suspending function object that sends one adjudication request for an account activity item
 * through the account view model's repository service. The tpa, employer and employee ids come
 * from the UserInfo it is invoked with.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

class AdjudicateCardCoroutine(
    private val viewModel: AccountViewModel,
    private val item: AccountActivityItem,
    private val agId: String
) : suspend (UserInfo) -> Unit {

    /** The details screen's menu passes no continuation; [completion] is unused. */
    constructor(viewModel: AccountViewModel, item: AccountActivityItem, agId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, item, agId)

    override suspend operator fun invoke(userInfo: UserInfo) {
        // agId is the account group id fixed at construction, and the item's sequence number
        // serves as the adjudication key.
        viewModel.accountsRepository.accountsService.adjudicatecardDetails(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            accountGroupId = agId,
            transactionKey = item._transactionKey.toString(),
            adjudicationKey = item.seqNumber
        )
    }
}
