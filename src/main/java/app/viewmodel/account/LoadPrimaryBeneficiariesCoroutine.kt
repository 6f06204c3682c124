/*
 * Binds one account, so that a caller holding the user info can run the view model's
 * fetchPrimaryBeneficiaries for it and get that call's result.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadPrimaryBeneficiariesCoroutine(
    private val viewModel: ViewBeneficiariesViewModel,
    private val account: Account
) {

    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.fetchPrimaryBeneficiaries(userInfo, account)
}
