/*
 * Keeps a list of messages and opportunities and turns actions on them into server calls whose
 * results go to events made by createProvider. Most actions run through loadInScope or
 * loadInScopeWithUser on viewModelScope. notificationData holds both lists and is patched in place
 * when a message's read state changes. navigateToOpportunity first checks permissions or store
 * access, then builds an argument bundle for the opportunity's type and maps that type to a
 * destination through getDestinationId. loadNotifications keeps its job in activeJob, so
 * cancelActiveJob, also called from onCleared, can stop that load.
 */
package app.notificationcenter

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.display.CommunicationItemExtensionsKt.isRead
import app.ui.actions.AccountDetailsBundleBuilder
import app.viewmodel.AppContextHolder
import app.viewmodel.KoinViewModel
import app.format.FeatureFlag
import app.account.AccountBundleBuilder
import app.forms.AccountsHolder
import app.forms.DialogType
import app.forms.NavigationCommand
import app.forms.ResultEvent
import app.forms.ShowDialogEvent
import accountactivity.AccountsRepository
import accountactivity.OpportunityRepository
import accountactivity2.AccountActivityDetailsFragmentArgs
import com.tds.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.repository.model.opportunity.ReadUnReadOpportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.zenrador.fismobile.api.model.ApiReadUnreadRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import service.MessagesService
import service.ParametersProvider
import com.zenrador.fismobile.repository.model.user.UserInfo
import service.Participant
import java.io.Serializable

/**
 * errorViewModel supplies a context for strings and an events channel for errors; participant
 * answers the permission checks in navigateToOpportunity.
 */
class NotificationCenterViewModel(
    app: Application,
    val messageService: MessagesService,
    val accountsRepository: AccountsRepository,
    val participant: Participant,
    val errorViewModel: AppContextHolder,
    val opportunityRepository: OpportunityRepository
) : KoinViewModel(app) {

    /**
     * Starts with two empty lists rather than null, so the value read in markMessageAsRead is set
     * even before any load.
     */
    val notificationData = MutableLiveData<NotificationCenterData>(NotificationCenterData(emptyList(), emptyList()))

    data class NotificationCenterData(@JvmField val messages : List<CommunicationItem>, @JvmField val opportunities: List<Opportunity>) {
        /** The messages, under the name the list screens use. */
        @JvmField
        val userMessages: List<CommunicationItem> = messages

        // Counts unread messages plus every opportunity, then subtracts only those with hasRead ==
        // true, so a null hasRead counts as unread. Example: 3 messages with 1 read, and 4
        // opportunities with 2 true and 1 null, gives (2 + 4) - 2 = 4.
        fun getUnreadCount(): Int {
            return (messages.filter { !isRead(it) }.size + opportunities.size) -
                opportunities.filter { it.hasRead == true }.size
        }
    }

    /**
     * Receives the LoadNotificationsCoroutine results from both launchRefresh and
     * loadNotifications.
     */
    val messageReadEvent = createProvider<NotificationCenterData?>()

    /**
     * Carries what navigateToOpportunity decides: a ShowDialogEvent, a ResultEvent or null.
     */
    val navigationEvent = createProvider<NavigationCommand>()

    val messageListEvent = createProvider<List<CommunicationItem>>()
    /**
     * Filled by loadMessageDetails.
     */
    val messageDetailsEvent = createProvider<CommunicationItemDetails>()
    /**
     * Reports the result of deleteMessage.
     */
    @JvmField
    val messageEvent = createProvider<CommunicationItem>()

    /**
     * Receives the updated item that markMessageAsRead gets back from the message service.
     */
    val markReadEvent = createProvider<CommunicationItem>()

    /**
     * Target of hideOpportunity's load; also exposed as opportunities.
     */
    val refreshEvent = createProvider<Unit>()

    /**
     * Holds the id and read flag the server returns from updateOpportunityStatus.
     */
    val opportunityReadEvent = createProvider<ReadUnReadOpportunity>()

    /** Reports the opportunity loads (hiding one reloads them), as the home screen names it. */
    val opportunities get() = refreshEvent

    /** The navigation an opportunity asks for, as the home screen names it. */
    val navigationCommand get() = navigationEvent

    /**
     * The repository's summary, passed through unchanged.
     */
    val opportunityFlow = opportunityRepository.summary

    /**
     * Stops a loadNotifications job still running when the view model goes away.
     */
    override fun onCleared() {
        cancelActiveJob()
    }

    /**
     * Fetches the active opportunities in the stored language, falling back to "en" when the
     * preference is missing or null. It then asks the service to hide the first one of the given
     * type. If nothing matches, nothing is hidden. A null id is sent as an empty string.
     * navigateToOpportunity calls this for three types before leaving for them.
     */
    fun hideOpportunity(opportunityType: OpportunityType) {
        refreshEvent.loadInScopeWithUser(viewModelScope){
            param, _ ->
            val opportunities = opportunityRepository.getOpportunities(AccountsHolder.preferences.getString("LANGUAGE_CODE", "en") ?: "en", param, OpportunityCallback(this), OpportunityStatus.ACTIVE.status)
            opportunities.find { it.type == opportunityType }?.let {

                val opportunityId: String = it.id ?: ""
                opportunityRepository.service.hideOpportunity(opportunityId)
            }

        }
    }



    /** Deletes [message] on the server and drops it from the list; messageEvent reports the result. */
    fun deleteMessage(message: CommunicationItem) {
        // A new DeleteMessageCoroutine is built for each call and invoked with the user the
        // provider supplies.
        messageEvent.launch(viewModelScope) { user: UserInfo -> DeleteMessageCoroutine(this, message)(user) }
    }

    /** Sends the read flag and status of [request] for [opportunity]; opportunityReadEvent reports the stored state. */
    fun updateOpportunityStatus(opportunity: Opportunity, request: ReadUnreadRequest) {
        // The result comes from the server's response, not from request, so the event reflects the
        // stored state. A null opportunity id is sent as an empty string.
        opportunityReadEvent.loadInScopeWithUser(viewModelScope) { _: UserInfo ->
            val updated = opportunityRepository.service.updateReadStatus(opportunity.id ?: "", ApiReadUnreadRequest(request.read, request.status))
            ReadUnReadOpportunity(updated.Id, updated.HasRead)
        }
    }

    /**
     * Differs from loadNotifications by passing true to LoadNotificationsCoroutine and by not
     * being kept in activeJob, so cancelActiveJob does not stop it.
     */
    fun launchRefresh() {
        messageReadEvent.loadInScope(viewModelScope, LoadNotificationsCoroutine(this, true))
    }

    /**
     * Set only by loadNotifications and cleared by cancelActiveJob.
     */
    private var activeJob: Job? = null

    /**
     * Loads the messages and opportunities into notificationData; the load is the active job. As launchRefresh, a
     * failure (a session ended meanwhile) goes to messageReadEvent's error state instead of ending the app.
     */
    fun loadNotifications() {
        // The launched coroutine passes its own scope, so work started in that scope belongs to
        // activeJob and is cancelled with it.
        activeJob = viewModelScope.launch {
            messageReadEvent.loadInScope(this, LoadNotificationsCoroutine(this@NotificationCenterViewModel, false))
        }
    }

    /** Loads the body of [message] into messageDetailsEvent. */
    fun loadMessageDetails(message: CommunicationItem) {
        // A fresh LoadMessageBodyCoroutine is built per call and run with the supplied user.
        messageDetailsEvent.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            LoadMessageBodyCoroutine(this, message)(user)
        }
    }

    /** The session of the signed-in user. */
    val session: UserSession get() = UserSession(getService())

    /**
     * Each call builds a new UserSession around getService(), so the user is read at call time.
     */
    fun userSession(): UserSession = session

    /** The signed-in user of the parameters provider; user is null when nobody is signed in. */
    class UserSession(private val parameters: ParametersProvider) {
        val user: UserInfo? get() = parameters.userInfo
        /**
         * Used where navigateToOpportunity needs the user directly, for the FSA store check and
         * the account load.
         */
        fun currentUserInfo(): UserInfo = parameters.getUserInfo()
    }

    /**
     * Cancels only a job that is still active, but clears the reference either way, so a second
     * call does nothing.
     */
    fun cancelActiveJob() {
        if (activeJob?.isActive == true) {
            activeJob?.cancel()
        }
        activeJob = null

    }

    /**
     * Sends the read flag with the user's tpaId, employerId and employeeId; the final false is
     * passed as is.
     */
    fun markMessageAsRead(item: CommunicationItem, read: Boolean) {
        viewModelScope.launch {
            markReadEvent.loadInScopeWithUser(viewModelScope, {userInfo, _ ->
                val newItem = messageService.updateCommunications(
                    item,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    read,
                    false
                )
                // Finds the message with the same communicationRequestKey, copies the list and
                // replaces that entry, keeping the opportunities. Example: a match at index 2 sets
                // list[2] = newItem. With no match the old data is posted again. postValue is used
                // because this runs inside the coroutine.
                notificationData.postValue(notificationData.value?.let {
                    val index = (it.messages.indexOfFirst {it.communicationRequestKey == newItem.communicationRequestKey})
                    if (index!= -1) {
                        NotificationCenterData(it.messages.toMutableList().also { list -> list[index] = newItem }, it.opportunities)
                    } else {
                        it
                    }
                })
                // The returned item becomes markReadEvent's value.
                newItem
            })
        }
    }

    fun navigateToOpportunity(item: Opportunity) {
        // Only the direct-deposit and FSA-balance types can block navigation here; a blocked item
        // emits no navigationEvent at all.
        var allowNavigation = true
        when {
            item.type == OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> {
                // Direct deposit needs both the update and the view permission. Missing either
                // posts the localized error to errorViewModel.events and stops.
                val canUpdate = participant.hasPermission(FeatureFlag.UpdateDirectDepositInfo)
                val canView = participant.hasPermission(FeatureFlag.ViewDirectDepositInfo)
                if (!canUpdate || !canView) {
                    allowNavigation = false
                    errorViewModel
                        .context
                        .getString(R.string.edit_profile_reimb_method_direct_deposit_error).apply {
                            errorViewModel.events.postValue(this)
                        }
                }
            }
            item.type == OpportunityType.SPEND_FSA_BALANCE -> {
                // Spending an FSA balance is allowed only when the current user is an FSA store
                // user.
                allowNavigation = userSession().currentUserInfo().isFSAStore()
            }

        }
        if (!allowNavigation) {
            return
        }
        // The destination and bundle are worked out inside the load, because the high-yield case
        // must load accounts first.
        navigationEvent.loadInScopeWithUser(viewModelScope) { userGroup, _ ->
            val destination = getDestinationId(item)

            var bundle: Bundle? = null
            var accounts: List<Account>? = null

            //Add Receipt to Claim Bundle
            if (item.type == OpportunityType.ADD_RECEIPT_TO_CLAIM) {
                // The activity item becomes the details fragment's arguments; a null item leaves
                // bundle null.
                item.accountActivityItem?.let {
                    bundle = AccountActivityDetailsFragmentArgs(it).toBundle()
                }
            }
            //Prescription Savings Bundle
            else if (item.type == OpportunityType.PRESCRIPTION_SAVINGS) {
                item.prescriptionSaving?.let {
                    bundle = Bundle().apply {
                        // The class of PrescriptionSaving is checked at run time. Parcelable is
                        // preferred, then Serializable; otherwise UnsupportedOperationException is
                        // thrown inside the load.
                        if (Parcelable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                            this.putParcelable(
                                "prescriptionSaving",
                                it as Parcelable
                            )
                        } else if (Serializable::class.java.isAssignableFrom(
                                PrescriptionSaving::class.java
                            )
                        ) {
                            this.putSerializable(
                                "prescriptionSaving",
                                it as Serializable
                            )
                        } else {
                            throw UnsupportedOperationException(
                                PrescriptionSaving::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                }
            }
            else if (item.type == OpportunityType.MAX_OUT_CONTRIBUTIONS) {
                item.maxOutAccountInfo?.let { accountInfo ->
                    bundle = AccountDetailsBundleBuilder(null, accountInfo, true).toBundle()
                }
            }
            else if (item.type == OpportunityType.HIGH_YIELD_OPPORTUNITY) {
                // With a null flexAccountId, accounts and bundle stay null, and the result is
                // ResultEvent(account_menu_fragment, empty Bundle). Otherwise the opportunity is
                // hidden, all accounts are loaded, and only those with the same flexAccountId are
                // kept. The first match builds the bundle.
                item.flexAccountId?.let {
                    hideOpportunity(OpportunityType.HIGH_YIELD_OPPORTUNITY)
                    val userInfo = userSession().currentUserInfo()
                    val allAccounts = accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
                    accounts = allAccounts.filter { item.flexAccountId == it.flexAccountId }
                    if (accounts!!.isNotEmpty()) {
                        val account = accounts!![0]
                        bundle = AccountBundleBuilder(account, AccountAction.HIGH_YIELD).toBundle()
                    }
                }
            }
            //bundle for Max out Contribution
            if (item.type == OpportunityType.MAX_OUT_CONTRIBUTIONS) {
                // Adds fromOpportunity = true to the existing bundle, or makes a bundle with only
                // that flag. Either way bundle is non-null afterward for this type.
                bundle?.let {
                    bundle = bundle?.apply {
                        this.putBoolean("fromOpportunity", true)
                    }
                } ?: kotlin.run {
                    bundle = bundleOf(Pair("fromOpportunity", true))
                }
            }
            // Shop dialog and investment accounts are handled first: each hides its opportunity
            // before emitting. For the investment account the empty Bundle is fixed.
            return@loadInScopeWithUser when (item.type) {
                OpportunityType.SPEND_FSA_BALANCE -> {
                    hideOpportunity(OpportunityType.SPEND_FSA_BALANCE)
                    ShowDialogEvent(DialogType.SHOP_DIALOG)
                }
                OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT -> {
                   hideOpportunity(OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT)
                    return@loadInScopeWithUser ResultEvent(R.id.investments_accounts_fragment, Bundle())
                }
                else -> {
                    // these opportunities give no navigation without a bundle
                    val shouldOpenDialog =
                        (bundle == null && mutableListOf(
                            OpportunityType.ADD_RECEIPT_TO_CLAIM,
                            OpportunityType.PRESCRIPTION_SAVINGS,
                            OpportunityType.MAX_OUT_CONTRIBUTIONS
                        ).contains(item.type))
                    // Null is emitted for types with no destination (-1), and for receipt,
                    // prescription or max-out items that ended up without a bundle.
                    if (destination == -1 || shouldOpenDialog) return@loadInScopeWithUser null

                    // A high-yield item whose flexAccountId matched no loaded account shows an
                    // error dialog instead of navigating.
                    if(item.type == OpportunityType.HIGH_YIELD_OPPORTUNITY && accounts?.isEmpty() == true) {
                        return@loadInScopeWithUser ShowDialogEvent(DialogType.ERROR_MESSAGE)
                    }

                    // Every other type navigates, with an empty Bundle when none was built.
                    return@loadInScopeWithUser ResultEvent(destination, bundle ?: Bundle())
                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun getDestinationId(opportunity: Opportunity): Int {
            return when (opportunity.type) {
                OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> {
                    R.id.opportunity_account_fragment
                }
                OpportunityType.ADD_MOBILE_PHONE -> {
                    R.id.opportunity_add_mobile_phone_graph
                }
                OpportunityType.ADD_EMAIL_ADDRESS -> {
                    R.id.opportunity_add_email_address_graph
                }
                OpportunityType.SIGN_UP_FOR_ALERTS -> {
                    R.id.message_settings_graph
                }
                OpportunityType.SET_UP_MEDICINE_CABINET -> {
                    R.id.medicine_cabinet_graph
                }
                OpportunityType.ATTACH_INSURANCE_CARRIER -> {
                    R.id.insurance_carrier_graph
                }
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> {
                    R.id.account_activity_details_graph
                }
                OpportunityType.GEOLOCATION -> {
                    R.id.find_location_fragment
                }
                OpportunityType.CHANGE_ELECTRONIC_DELIVERY -> {
                    R.id.statement_delivery_graph
                }
                OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS -> {
                    R.id.tax_form_graph
                }
                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    R.id.prescription_savings_fragment
                }
                OpportunityType.LONG_TERM_SAVINGS -> {
                    R.id.funding_calculator_graph
                }
                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    R.id.make_contribution_graph
                }
                OpportunityType.PROVIDER_SEARCH -> {
                    R.id.find_care_graph
                }
                OpportunityType.INVESTMENTS, OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT -> {
                    R.id.investments_accounts_fragment
                }
                OpportunityType.HIGH_YIELD_OPPORTUNITY -> {
                    R.id.account_menu_fragment
                }
                else -> {
                    -1
                }
            }
        }
    }
}
