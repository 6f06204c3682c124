/*
 * Keeps the bill-pay withdrawal account state: the current profile, the picked account type and
 * the edit form's fields, held as observable values that the layouts bind. featureFlags is exposed
 * again as userParticipantProvider, so both names read the same Participant.
 */
package app.billpay

import androidx.databinding.ObservableField
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import service.Participant

/**
 * The bill-pay withdrawal account: the profile whose bank account is shown, and the form that
 * edits it. featureFlags decides whether the account may be changed.
 */
class ButtonViewModel(@JvmField val featureFlags: Participant) : BaseViewModel() {
    /** The profile whose bank account is the withdrawal account; replaced after an update. */
    @JvmField
    var profileUser: ProfileUser = ProfileUser()

    /** The participant's permissions, as the withdrawal account screen names them. */
    val userParticipantProvider: Participant get() = featureFlags

    @JvmField
    val state = WithdrawalAccountState()

    @JvmField
    val accountForm = WithdrawalAccountForm()

    /** The account type picked on the edit screen. */
    class WithdrawalAccountState {
        @JvmField
        val accountType = ObservableField<AccountType>()
    }

    /** The fields of the edit screen. */
    class WithdrawalAccountForm : form.FormViewModel() {
        /**
         * Each field stays null until the screen or a binding fills it.
         */
        @JvmField
        val accountNickname = ObservableField<String>()
        @JvmField
        val recipientName = ObservableField<String>()
        @JvmField
        val routingNumber = ObservableField<String>()
        @JvmField
        val accountNumber = ObservableField<String>()
        @JvmField
        val accountNumberConfirm = ObservableField<String>()
    }
}
