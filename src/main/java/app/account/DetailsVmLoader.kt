/*
 * Gets a LoadingViewModel shared through whatever store storeProducer returns. With
 * DetailsActivityProvider that store is the host activity, so fragments of that activity share one
 * instance.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.account.LoadingViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class DetailsVmLoader(private val fragment: Fragment, private val storeProducer: () -> ViewModelStoreOwner) :
    () -> LoadingViewModel {
    override fun invoke() = fragment.getSharedViewModel<LoadingViewModel>(owner = { ViewModelOwner.from(storeProducer()) })
}
