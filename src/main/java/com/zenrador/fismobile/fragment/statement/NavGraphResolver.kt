/*
 * Finds the statement delivery graph's back stack entry from the confirmation fragment, mirroring
 * FragmentNavGraphResolver for the delivery screen.
 */
package com.zenrador.fismobile.fragment.statement

import com.tds.fismobile.R
import androidx.navigation.fragment.findNavController

class NavGraphResolver(val confirmation: StatementDeliveryConfirmation): () -> Any? {
    override fun invoke(): Any? {
        return confirmation.findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    }

}
