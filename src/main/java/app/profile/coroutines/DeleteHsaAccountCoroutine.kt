/*
 * Deletes the HSA account with the given id through the provider gateway, identified by the user's
 * pan, tpaId, employerId and employeeId.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun deleteHsaAccount(user: UserInfo, vm: HsaContributionsAccountDetailsViewModel, accountId: Int) {
    vm.participantHsaProvider.serviceGateway.deleteAccount(
        user.pan,
        user.tpaId,
        user.employerId,
        user.employeeId,
        accountId,
    )
}
