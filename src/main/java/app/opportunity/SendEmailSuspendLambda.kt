/*
 * Saves the view model's email as the employee's email, sending an empty string when it holds
 * null. The user's bank account and routing numbers go with it.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

public class SendEmailSuspendLambda(private val viewModel: AddEmailAddressViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    public override suspend fun invoke(info: UserInfo, scope: CoroutineScope) {
        viewModel.employeeProvider.updateEmployeeEmail(info.pan, info.tpaId, info.employerId, info.employeeId, viewModel.email.get() ?: "", info.bankAccountNumber, info.bankRoutingNumber, true)
    }
}
