package com.zenrador.fismobile.fragment.statement

import androidx.fragment.app.Fragment
import injection.getViewModel
import app.opportunity.StatementDeliveryViewModel

/**
 * Gives the delivery view model scoped to the delivery graph, so this screen and the selection
 * screen get the same instance.
 */
class ViewModelResolver(
    val fragment: Fragment,
    val navGraph: () -> Any?
) : () -> StatementDeliveryViewModel {
    override fun invoke(): StatementDeliveryViewModel {
        return getViewModel(fragment, StatementDeliveryViewModel::class, navGraph, null)
    }
}
