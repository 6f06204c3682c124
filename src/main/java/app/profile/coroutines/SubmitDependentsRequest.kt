/*
 * Starts the dependent submission in the view model's scope with the current user; the selected
 * accounts and the registration flag are captured and handed to submitDependentJob, whose result
 * goes to title.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Adds the dependent of the form, linked to [selectedAccounts], and orders a card for it when
 * [shouldRegister]; title reports the new dependent id.
 */
fun DependentEditorViewModel.submitDependents(selectedAccounts: List<Account>, shouldRegister: Boolean) {
    title.loadInScopeWithUser(viewModelScope) { user: UserInfo -> submitDependentJob(user, selectedAccounts, shouldRegister) }
}
