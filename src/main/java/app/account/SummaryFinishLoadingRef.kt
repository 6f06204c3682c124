/*
 * Forwards each call to finishLoading on the given LoadingViewModel.
 */
package app.account

import app.viewmodel.account.LoadingViewModel

internal class SummaryFinishLoadingRef(private val loadingViewModel: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        loadingViewModel.finishLoading()
    }
}
