/*
 * Returns, unchanged, the account list that the tax form view model's syreVoProvider service
 * reports for accountId and the user's tpa, employer and employee ids.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

public class TaxFormAccountsSuspendLambda(private val viewModel: TaxFormViewModel, private val accountId: String) : suspend (UserInfo, CoroutineScope) -> Any? {
    public override suspend fun invoke(info: UserInfo, scope: CoroutineScope): Any? {
        return viewModel.syreVoProvider.service.reAssociatedAccountList(info.tpaId, info.employerId, info.employeeId, accountId)
    }
}
