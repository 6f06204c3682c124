/*
 * Sends the reimbursement method chosen on the profile form, with the user's ids and bank details,
 * to the employee service.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ProfileEditViewModel.updateReimbursementMethodCoroutine(userInfo: UserInfo): Any? {
    // A null reimbursement method throws here before any request is made.
    return employeeService.updateEmployeeReimbursementMethod(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        profileForm.reimbursementMethod!!,
        userInfo.bankAccountNumber,
        userInfo.bankRoutingNumber,
        true
    )
}
