/*
 * Resolves StatementDeliveryViewModel through Koin, owned by the back stack entry that the
 * resolver returns, so fragments that resolve the same entry get the same instance.
 */
package com.zenrador.fismobile.fragment.statement

import androidx.fragment.app.Fragment
import app.opportunity.StatementDeliveryViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeliveryViewModelProvider(val fragment: Fragment, val navGraphResolver: FragmentNavGraphResolver) : () -> StatementDeliveryViewModel {
    override fun invoke(): StatementDeliveryViewModel {
        return fragment.getViewModel<StatementDeliveryViewModel>(owner = { ViewModelOwner.fromAny(navGraphResolver()!!) })
    }
}
