/*
 * A Runnable that re-notifies every binding of the dependent form, guarded by the fragment still
 * having a view.
 */
package callbacks

import app.profile.coroutines.DependentDetailsViewModel
import com.zenrador.fismobile.fragment.profile.EditDependentFragment

/**
 * Posted once every field of the edit dependent screen is bound: has the bound views read the form
 * values again, unless the screen's view is already gone.
 */
class DependentFormRunnable(
    private val fragment: EditDependentFragment,
    private val form: DependentDetailsViewModel.DependentDetailsForm
) : Runnable {

    override fun run() {
        // Posted work can run after the view is destroyed, and this check skips notifying in that
        // case.
        if (fragment.view != null) {
            form.notifyChange()
        }
    }
}
