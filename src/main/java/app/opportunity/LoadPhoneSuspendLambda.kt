/*
 * Loads the employee record and returns a phone number for the add-phone form. It prefers
 * mobileNumber, falls back to phone, and returns an empty string when both are empty.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

public class LoadPhoneSuspendLambda(private val viewModel: AddMobilePhoneViewModel) : suspend (UserInfo, CoroutineScope) -> String {
    public override suspend fun invoke(info: UserInfo, scope: CoroutineScope): String {
        val user = viewModel.employeeProvider.getEmployee(info.tpaId, info.employerId, info.employeeId, true)
        // Numbers longer than ten digits lose a leading "1"
        if (user.mobileNumber.length != 0) {
            // For example, 12223334444 becomes 2223334444, while 22223334444 stays as is, since
            // removePrefix strips only a leading 1.
            return if (user.mobileNumber.length > 10) user.mobileNumber.removePrefix("1") else user.mobileNumber
        } else if (user.phone.length > 0) {
            return if (user.phone.length > 10) user.phone.removePrefix("1") else user.phone
        } else {
            return ""
        }
    }
}
