/*
 * Supplies the host activity as the view model owner on demand.
 */
package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Gives the default owner of a fragment's shared view models: its host activity. */
class DefaultOwnerProducer(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    /**
     * requireActivity throws when the fragment is detached, so call this only while attached.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()
}
