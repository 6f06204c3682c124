/*
 * Supplies the fragment's host activity as a ViewModelStoreOwner; the cast throws if the fragment
 * has no activity.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class DetailsActivityProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
