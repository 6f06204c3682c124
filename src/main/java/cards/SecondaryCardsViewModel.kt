/*
 * Holds the account and the dependent of a card request. getAccountInfo finds the account by flex
 * id among the user's accounts and publishes it through accountRequest. requestCard orders a card
 * through cardProvider only for a yes answer and only when both an account and a dependent id are
 * set. The private account field backs both getAccount and selectedAccount.
 */
package cards

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.provider.CardsProvider
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.zenrador.fismobile.view.GridSelectableView
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The card request flow: the account picked on the request screen, then ordering the new card
 * when the participant confirms.
 */
class SecondaryCardsViewModel(val cardProvider: CardsProvider) : BaseViewModel() {
    /**
     * Injected lazily through Koin on first use.
     */
    private val accountsRepository: AccountsRepository by inject()
    private var account: Account? = null

    /** The dependent the card is for, as the request screen's argument names it. */
    var dependent: Dependent? = null
    val accountRequest = createState<Account?>()
    val cardRequest = createProvider<Unit>()

    /** The account picked for the new card, once getAccountInfo has found it. */
    fun getAccount(): Account? = account

    /** The same picked account, as the click handlers of the request screens read and set it. */
    var selectedAccount: Account?
        get() = account
        set(value) {
            account = value
        }

    /**
     * Finds the user's account with flex account id [accountId] (reloading the accounts when [reload]) and keeps it
     * as the account of the request; [onLoaded] runs when it was found.
     */
    fun getAccountInfo(accountId: String?, reload: Boolean, onLoaded: () -> Unit) {
        viewModelScope.launch {
            val user = getService().getUserInfo()
            // Without a reload, and with an account already kept, the search covers only that
            // account, so a different id yields null.
            val accounts = if (reload || account == null) accountsRepository.loadAccounts(user) else listOfNotNull(account)
            // The kept account is replaced even when nothing matches, so a failed lookup clears
            // it.
            account = accounts.firstOrNull { it.flexAccountId == accountId }
            // Publishes the account already found; the block ignores the user.
            accountRequest.loadInScopeWithUser(viewModelScope) { _: UserInfo -> account }
            // onLoaded runs inside the launched coroutine after the lookup, and never runs when no
            // account matched.
            if (account != null) onLoaded()
        }
    }

    /** Orders a new card for the dependent, on the picked account, when [selection] is the "yes" answer. */
    fun requestCard(selection: GridSelectableView.SelectableValue) {
        val dependentId = dependent?.dependentId
        // additionalInfo must be exactly true; null or false skips the order.
        if (selection.additionalInfo == true && account != null && dependentId != null) {
            cardRequest.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
                cardProvider.orderNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, dependentId)
            }
        }
    }
}

/** The card request view model as the request screen names it. */
typealias CardViewModel = SecondaryCardsViewModel

/** The card request view model as the confirmation screen names it. */
typealias AccountViewModel = SecondaryCardsViewModel
