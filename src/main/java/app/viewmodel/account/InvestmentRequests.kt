/*
 * Starts the investment load in the view model's scope, with investmentDetails supplying the user
 * to LoadInvestmentDetails.
 */
package app.viewmodel.account

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Loads the investments of the view model's account into investmentDetails. */
fun loadInvestmentDetails(viewModel: InvestmentDetailsViewModel) {
    viewModel.investmentDetails.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        LoadInvestmentDetails(viewModel)(user)
    }
}
