/*
 * Button callback of the confirmation dialog: it starts the delete request through loginState on
 * the fragment's view model scope, passing the signed-in user to DeleteAccountCoroutine.
 */
package app.messages.settings

import androidx.lifecycle.viewModelScope
import app.ui.login.DeleteAccountCoroutine
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment

/** Button handler of the delete-account confirmation: only the "yes" button (index 1) deletes the online account. */
class DeleteAccountFragmentHelper(private val fragment: DeleteAccountFragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        // Any other index starts no request.
        if (button == 1) {
            val viewModel = fragment.viewModel
            // The result reaches the fragment's loginState observer, which logs out on success.
            viewModel.loginState.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> DeleteAccountCoroutine(viewModel)(userInfo) }
        }
    }
}
