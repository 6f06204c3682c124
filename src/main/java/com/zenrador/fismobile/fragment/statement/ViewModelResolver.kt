/*
 * Same Koin lookup as DeliveryViewModelProvider, but it accepts any owner supplier; the
 * confirmation screen passes NavGraphResolver to reach the delivery screen's instance, and a null
 * from the supplier throws.
 */
package com.zenrador.fismobile.fragment.statement

import androidx.fragment.app.Fragment
import app.opportunity.StatementDeliveryViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ViewModelResolver(
    val fragment: Fragment,
    val navGraph: () -> Any?
) : () -> StatementDeliveryViewModel {
    override fun invoke(): StatementDeliveryViewModel {
        return fragment.getViewModel<StatementDeliveryViewModel>(owner = { ViewModelOwner.fromAny(navGraph()!!) })
    }
}
