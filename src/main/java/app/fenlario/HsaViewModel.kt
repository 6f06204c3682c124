package app.fenlario

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HsaViewModel(val accountsRepository: AccountsRepository) : BaseViewModel() {
    private val statusState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    
    /**
     * Read-only view for observers; only setStatus changes it, and an update equal to the current
     * value is not re-emitted.
     */
    val statusFlow: StateFlow<Boolean> = statusState.asStateFlow()
    
    val liveStatus = createProvider<Any>()

    init {
        createProvider<Any>()
    }
    
    /** The HSA account whose high-yield opt-in the screen shows and saves. */
    var account: Account? = null

    /** Reports the result of saving the opt-in. */
    val optInRequest = createProvider<Unit>()

    /** Records whether the participant opts in to high yield. */
    fun setFenlaRioOptIn(optIn: Boolean) = setStatus(optIn)

    /** Saves the recorded opt-in choice for the account. */
    fun save() {
        val selected = account ?: return
        val optIn = statusState.value
        optInRequest.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            FenlaRioDetailsUpdater(this, selected, optIn)(user)
        }
    }

    fun setStatus(status: Boolean) {
       // The write runs in viewModelScope, so it is dropped once the ViewModel is cleared.
       viewModelScope.launch {
           statusState.value = status
       }
    }
}
