/*
 * Saves the given bank account details on the HSA contribution account held in the view model's
 * form, through its HSA provider, and returns the account the provider sends back.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class HsaSubmitContinuation(
    private val viewModel: HsaContributionsAccountFormViewModel,
    private val bankAccountInfo: ExternalBankAccountInfo,
) {
    context(_: kotlinx.coroutines.CoroutineScope)
    suspend operator fun invoke(userInfo: UserInfo): HsaContributionAccount {
        // The form must already hold an account, because a null value throws NullPointerException
        // here before any request is sent.
        val account = viewModel.formState.account.get()!!

        return viewModel.hsaProvider.editAccount(
            pan = userInfo.pan,
            tpaId = userInfo.tpaId,
            participantId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            accountId = account.productPartnerId,
            bankAccountInfo = bankAccountInfo,
        )
    }
}
