/*
 * Adds an external bank account for HSA contributions through the provider gateway, converting it
 * to the API model first.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.await

suspend fun submitHsaAccount(
    vm: HsaContributionsAccountFormViewModel,
    user: UserInfo,
    bankAccount: ExternalBankAccountInfo,
) {
    // Retrofit's await suspends until the call completes and throws on a network failure or a
    // non-2xx response.
    vm.hsaProvider.serviceGateway.addAccount(
        user.pan,
        user.tpaId,
        user.employerId,
        user.employeeId,
        bankAccount.toApiExternalBankAccount(),
    ).await()
}
