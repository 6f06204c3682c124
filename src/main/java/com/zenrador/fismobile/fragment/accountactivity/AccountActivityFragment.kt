/*
 * Shows the shared account activity screen in non-historical mode by supplying the base fragment's
 * view model.
 */
package com.zenrador.fismobile.fragment.accountactivity

import app.accountactivity.AccountActivityNonActionViewModel
import app.accountactivity.BaseAccountActivityViewModel
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class AccountActivityFragment: accountactivity2.AccountActivityFragment() {
    /**
     * Scoped to the account activity graph's back stack entry, so screens in that graph resolving
     * this type share one instance.
     */
    override val viewModel: BaseAccountActivityViewModel by sharedViewModel<AccountActivityNonActionViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.account_activity_graph)) })

    override val isHistorical: Boolean
        get() = false
}
