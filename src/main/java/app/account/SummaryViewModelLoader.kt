/*
 * Gets an IntervalTrackerViewModel from Koin, scoped to the owner, with the account from
 * argsProvider. The owner must be a Fragment or the cast throws.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.account.IntervalTrackerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class SummaryViewModelLoader(
    private val owner: LifecycleOwner,
    private val argsProvider: SummaryArgsProvider
) : () -> IntervalTrackerViewModel {
    override fun invoke() = (owner as Fragment).getViewModel<IntervalTrackerViewModel>(parameters = argsProvider)
}
