/*
 * Forwards each call to startLoading on the given LoadingViewModel.
 */
package app.account

import app.viewmodel.account.LoadingViewModel

internal class DetailsStartLoadingRef(private val loadingViewModel: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        loadingViewModel.startLoading()
    }
}
