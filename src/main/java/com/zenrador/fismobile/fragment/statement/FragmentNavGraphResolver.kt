/*
 * Returns the statement delivery graph's back stack entry from the fragment's nav controller, for
 * use as a view model owner.
 */
package com.zenrador.fismobile.fragment.statement

import com.tds.fismobile.R
import androidx.navigation.fragment.findNavController

class FragmentNavGraphResolver(val fragment: StatementDeliveryFragment): () -> Any? {
    override fun invoke(): Any? {
        return fragment.findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    }

}
