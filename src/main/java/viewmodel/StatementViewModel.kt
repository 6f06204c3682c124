/*
 * Each load method pairs one HsaStatementsHolder service call with one request holder from the
 * base view model and hands it viewModelScope. The lambda receives a UserInfo whose tpa, employer
 * and employee ids lead every service call. Screens observe the holder that matches the call they
 * made.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsHolder
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * HSA statements of the selected account (list pages and PDFs) and of its earlier (reassociated)
 * accounts.
 */
class StatementViewModel(val statementsProvider: HsaStatementsHolder) : BaseViewModel() {
    /**
     * statementsRequest, filled by loadPage, is a createState holder. statements, filled by
     * ReAssociatedStatementsFetch, is a separate createProvider holder, so the two lists do not
     * overwrite each other.
     */
    val statementsRequest = createState<List<StatementsInfoData.ReAssociatedStatementsInfo>>()
    /**
     * documentRequest takes the selected account's PDF and pdf takes a reassociated account's,
     * each watched separately.
     */
    val documentRequest = createProvider<ByteArray>()
    val accounts = createProvider<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val statements = createProvider<List<StatementsInfoData.ReAssociatedStatementsInfo>>()
    val pdf = createProvider<ByteArray>()
    /**
     * Used to launch a ReAssociatedStatementsFetch, which reaches back into statements and
     * statementsProvider.
     */
    @JvmField
    val requestExecutor = RequestExecutor()

    /** Loads page [page] of the statements of the account the statements screen shows. */
    fun loadPage(page: Int) {
        // Read from StatementFragment's static selection when loadPage runs, so a later change of
        // selection does not alter a request already started.
        val flexAccountId = StatementFragment.selectedAccount.flexAccountId
        statementsRequest.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            statementsProvider.service.statementsList(user.tpaId, user.employerId, user.employeeId, flexAccountId, page)
        }
    }

    /** Loads the PDF of statement [statementId] of account [flexAccountId] into documentRequest. */
    fun downloadStatement(statementId: Int, flexAccountId: String) {
        documentRequest.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            statementsProvider.service.viewStatement(user.tpaId, user.employerId, user.employeeId, statementId, flexAccountId)
        }
    }

    /** Loads the reassociated accounts of account [flexAccountId] into accounts. */
    fun loadAccount(flexAccountId: String) {
        accounts.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            statementsProvider.service.reAssociatedAccountList(user.tpaId, user.employerId, user.employeeId, flexAccountId)
        }
    }

    /** Loads the PDF of a statement of a reassociated account into pdf. */
    fun loadPdf(statementId: Int, flexAccountId: String, startDate: String, endDate: String,
                accountNumber: String, statementYear: String, statementOptions: Int) {
        pdf.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            statementsProvider.service.reAssociatedViewStatement(user.tpaId, user.employerId, user.employeeId,
                statementId, flexAccountId, startDate, endDate, accountNumber, statementYear, statementOptions)
        }
    }
}
