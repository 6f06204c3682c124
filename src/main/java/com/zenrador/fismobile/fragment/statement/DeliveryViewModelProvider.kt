package com.zenrador.fismobile.fragment.statement

import androidx.fragment.app.Fragment
import injection.getViewModel
import app.opportunity.StatementDeliveryViewModel

/**
 * Same graph-scoped lookup as ViewModelResolver, typed for StatementDeliveryFragment, so both
 * screens share one view model.
 */
class DeliveryViewModelProvider(val fragment: Fragment, val navGraphResolver: FragmentNavGraphResolver) : () -> StatementDeliveryViewModel {
    override fun invoke(): StatementDeliveryViewModel {
        return getViewModel(fragment, StatementDeliveryViewModel::class, navGraphResolver, null)
    }
}
