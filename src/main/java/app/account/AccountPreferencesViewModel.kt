/*
 * Holds the account shown on the preferences tab and runs the saves of both preferences through
 * one shared updateRequest, so the tab observes a single request for either save. A null account
 * turns either update into a no-op. After an auto-reimbursement save, the account is reloaded and
 * replaces account, so editors opened later start from the saved state.
 */
package app.account

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType

/**
 * State of the account preferences tab: the account shown and the saving of its auto-payment and
 * auto-reimbursement choices.
 */
class AccountPreferencesViewModel(val accountsRepository: AccountsRepository) : BaseViewModel() {

    /** Set by the preferences tab from its arguments; replaced by the reloaded account after a save. */
    var account: Account? = null

    /**
     * Observed by the preferences tab, which confirms each finished save to the user.
     */
    val updateRequest: ParameterizedObservable<Unit> = createProvider()

    fun updateAutoPayment(account: Account?, autoPaymentType: AutoPaymentType) {
        account ?: return
        updateRequest.launch(viewModelScope) { AutoPaymentUpdateCoroutine(this, account, autoPaymentType)(it) }
    }

    fun updateAutoReimbursement(account: Account?, autoReimbursementType: AutoReimbursementType) {
        account ?: return
        updateRequest.launch(viewModelScope) { info ->
            accountsRepository.updateAutoPayment(info, account, autoReimbursementType)
            // A null result from the reload leaves the previous account in place.
            LoadAccountCoroutine(this, account)(info)?.let { this.account = it }
        }
    }
}
