/*
 * Saves the view model's phone as the employee's mobile number after stripping every non-digit, so
 * "(222) 333-4444" is sent as "2223334444". A null phone is sent as an empty string.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

public class SendPhoneSuspendLambda(private val viewModel: AddMobilePhoneViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    public override suspend fun invoke(info: UserInfo, scope: CoroutineScope) {
        viewModel.notificationsProvider.saveMobilePhoneNumber(info.pan, info.tpaId, info.employerId, info.employeeId, viewModel.phone.get()?.let { Pattern.compile("[^0-9]").matcher(it).replaceAll("") } ?: "")
    }
}
