package app.fenlario

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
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
    
    val liveStatus = createProvider()

    init {
        createProvider()
    }
    
    fun setStatus(status: Boolean) {
       // The write runs in viewModelScope, so it is dropped once the ViewModel is cleared.
       viewModelScope.launch {
           statusState.value = status
       }
    }
}
