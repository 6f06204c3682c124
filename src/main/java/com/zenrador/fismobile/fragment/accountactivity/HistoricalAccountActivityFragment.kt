/*
 * Shows the shared account activity screen in historical mode, backed by the action view model
 * instead of the non-action one.
 */
package com.zenrador.fismobile.fragment.accountactivity

import app.accountactivity.AccountActivityActionViewModel
import app.accountactivity.BaseAccountActivityViewModel
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class HistoricalAccountActivityFragment: accountactivity2.AccountActivityFragment() {

    /**
     * Same graph-scoped owner as the non-historical screen, but a different view model type.
     */
    override val viewModel: BaseAccountActivityViewModel by sharedViewModel<AccountActivityActionViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.account_activity_graph)) })
    override val isHistorical: Boolean = true

}
