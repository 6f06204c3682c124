/*
 * Gets a CoveragePeriodsViewModel from Koin, scoped to the owner, with the account from
 * argsProvider. The owner must be a Fragment or the cast throws.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.account.CoveragePeriodsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class DetailsViewModelLoader(
    private val owner: LifecycleOwner,
    private val argsProvider: DetailsArgsProvider
) : () -> CoveragePeriodsViewModel {
    override fun invoke() = (owner as Fragment).getViewModel<CoveragePeriodsViewModel>(parameters = argsProvider)
}
