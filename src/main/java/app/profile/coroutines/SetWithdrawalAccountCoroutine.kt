package app.profile.coroutines

import formmodel.FormViewModel
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Blank form fields are sent as empty strings, and the method is always DIRECT_DEPOSIT.
 */
suspend fun ProfileViewModel.setWithdrawalAccountCoroutine(userInfo: UserInfo ,formViewModel : FormViewModel): ProfileUser {
    val employee = employeeService.updateEmployeeShort(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        formViewModel.accountNumber.valueOrNull() ?: "",
        formViewModel.bankName.valueOrNull() ?: "",
        formViewModel.routingNumber.valueOrNull() ?: "",
        formViewModel.accountType.get(),
        ReimbursementMethod.DIRECT_DEPOSIT,
        true)
    // Applies the server's returned employee before returning, so the view model holds what was
    // saved.
    updateProfile(employee)
    return employee
}

/**
 * The save of the withdrawal account form as a request body for the profile state: runs
 * setWithdrawalAccountCoroutine with the current user info.
 */
class SetWithdrawalAccountCoroutine(
    private val viewModel: ProfileViewModel,
    private val formViewModel: FormViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (UserInfo) -> ProfileUser {
    override suspend fun invoke(userInfo: UserInfo): ProfileUser = viewModel.setWithdrawalAccountCoroutine(userInfo, formViewModel)
}
