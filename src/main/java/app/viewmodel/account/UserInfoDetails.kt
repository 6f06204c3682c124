/*
 * Exposes the view model's loginProvider.getUserInfo as a suspend function value, usable wherever
 * a suspend () -> ShortUserInfo is expected.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import kotlin.coroutines.Continuation

class UserInfoDetails(private val viewModel: FilteredAccountsViewModel) : suspend () -> ShortUserInfo {

    /** The view model's constructor passes no continuation; [completion] is unused. */
    constructor(viewModel: FilteredAccountsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(): ShortUserInfo = viewModel.loginProvider.getUserInfo()
}
