package app.viewmodel.account

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo

class AdjudicateCardCoroutine(
    private val viewModel: AccountViewModel,
    private val item: AccountActivityItem,
    private val agId: String
) {

    /**
     * Identity values come from the user passed in; only the account group id is fixed at
     * construction.
     */
    suspend operator fun invoke(userInfo: UserInfo) {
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
