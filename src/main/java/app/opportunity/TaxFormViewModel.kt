/*
 * Holds the tax form screen's state and starts its network requests. Each load method binds a
 * provider to viewModelScope through loadInScopeWithUser and calls the SyreVo service with the
 * user's tpaId, employerId and employeeId, so each result lands in the matching provider. Changing
 * the delivery type relies on taxFormType having been set first. loadHsaFlexAccountIds, which is
 * shared with ReloadSyreVo, supplies the current HSA account ids.
 */
package app.opportunity

import app.provider.SyreVoHolder
import app.viewmodel.BaseViewModel
import app.forms.ConsumableLiveData
import androidx.lifecycle.viewModelScope
import retrofit2.await
import accountactivity.AccountsRepository
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

class TaxFormViewModel(
    val syreVoProvider: SyreVoHolder,
    private val accountsRepository: AccountsRepository
) : BaseViewModel() {

    /**
     * Must be set before updateTaxFormDeliveryType is called; while it is null, that call only
     * posts noTaxFormEvent.
     */
    var taxFormType: TaxFormType? = null
    val deliveryUpdates = createProvider<Any>()
    val availableTaxFormTypes = createState<Set<TaxFormType>>()
    val refreshEvent = ConsumableLiveData<Any>()
    val noTaxFormEvent = ConsumableLiveData<Any>()
    val taxFormInfos = createProvider<List<TaxFormInfoData.TaxFormInfo>>()
    val pdfContent = createProvider<ByteArray>()
    val reAssociatedAccounts = createProvider<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val reAssociatedSyreVo = createProvider<List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>>()
    val reAssociatedPdfContent = createProvider<ByteArray>()
    @JvmField
    val requestExecutor = viewmodel.RequestExecutor()

    /**
     * Keeps only accounts that are both current and HSA, in repository order, and returns their
     * flexAccountId values; the list may be empty.
     */
    internal suspend fun loadHsaFlexAccountIds(userInfo: UserInfo): List<String> {
        return accountsRepository.loadAccounts(userInfo)
            .filter { it.isCurrent && it.isHSA }.map { account -> account.flexAccountId }
    }

    /** Loads the tax forms of account [flexAccountId] into taxFormInfos. */
    fun loadTaxForms(flexAccountId: String) {
        // Delegates to SyreVoDocumentListFetch, building a new instance on each call.
        taxFormInfos.loadInScopeWithUser(viewModelScope) { user: UserInfo -> SyreVoDocumentListFetch(this, flexAccountId)(user) }
    }

    /** Loads the PDF of tax form [taxFormId] of account [flexAccountId] into pdfContent. */
    fun fetchDocument(taxFormId: Int, flexAccountId: String) {
        pdfContent.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            syreVoProvider.service.viewDocument(user.tpaId, user.employerId, user.employeeId, taxFormId, flexAccountId)
        }
    }

    /** Loads the earlier (reassociated) accounts of account [flexAccountId] into reAssociatedAccounts. */
    fun getReAssociatedAccounts(flexAccountId: String) {
        reAssociatedAccounts.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            syreVoProvider.service.reAssociatedAccountList(user.tpaId, user.employerId, user.employeeId, flexAccountId)
        }
    }

    /** Loads the PDF of tax form [taxFormId] of a reassociated account into reAssociatedPdfContent. */
    fun getReAssociatedViewDocument(flexAccountId: String, taxYear: String, startDate: String, endDate: String,
                                    reAssociatedId: String, taxFormId: Int) {
        // flexAccountId fills the documentId slot and taxYear the documentType slot that
        // ReAssociatedViewDocumentFetch uses in the same service call.
        reAssociatedPdfContent.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            syreVoProvider.service.reAssociatedViewDocument(user.tpaId, user.employerId, user.employeeId,
                flexAccountId, startDate, endDate, taxYear, reAssociatedId, taxFormId)
        }
    }

    /**
     * Sends the chosen taxFormType's intCode as the new delivery option for the user's accounts; a
     * non-null selectedAccount overrides each listed account id.
     */
    fun updateTaxFormDeliveryType(selectedAccount: Account?) {
        // Copied into a local so the null check smart-casts, because the var property could change
        // between the check and its use inside the lambda.
        val taxFormType = taxFormType
        if (taxFormType == null) {
            noTaxFormEvent.postValue(Any())
        } else {
            deliveryUpdates.loadInScopeWithUser(viewModelScope) { user ->
                val accountIds = loadHsaFlexAccountIds(user)
                // Sends one update per current HSA account, each awaited before the next, for the
                // selected account if given; with no such accounts nothing is sent.
                for (accountId in accountIds) {
                    // await suspends until the Retrofit call completes; a failing call throws and
                    // ends the loop, so later accounts are not updated.
                    syreVoProvider.gateway.updateSyreVoDeliveryOption(
                        user.pan, user.tpaId, user.employerId, user.employeeId,
                        selectedAccount?.flexAccountId ?: accountId, taxFormType.intCode
                    ).await()
                }
            }
        }
    }
}
