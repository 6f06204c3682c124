package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.viewModelScope
import app.viewmodel.account.LoadAccounts

/**
 * Runs when the accounts error message is dismissed: the home screen's accounts load again.
 */
internal class AccountsErrorCallback(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val viewModel = fragment.homeStateViewModel
        viewModel.accounts.loadInScopeWithUser(viewModel.viewModelScope, LoadAccounts(viewModel))
    }
}
