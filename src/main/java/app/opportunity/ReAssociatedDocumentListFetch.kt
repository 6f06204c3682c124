/*
 * Requests the list of tax form PDFs for a reassociated account from the SyreVo service and stores
 * the result in the view model's reAssociatedSyreVo provider. Invoking it with a coroutine scope
 * hands loadInScopeWithUser a lambda that forwards the user to the UserInfo overload, which makes
 * the actual service call.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The six strings reach the service unchanged and in this order, after the user's three ids; none
 * is checked here.
 */
class ReAssociatedDocumentListFetch(
    private val viewModel: TaxFormViewModel,
    private val flexAccountId: String,
    private val taxFormId: String,
    private val startDate: String,
    private val endDate: String,
    private val documentType: String
) : suspend (CoroutineScope) -> Unit {

    /** The spinner listener passes no continuation; [completion] is unused. */
    constructor(viewModel: TaxFormViewModel, flexAccountId: String, taxFormId: String, startDate: String, endDate: String,
                documentType: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, flexAccountId, taxFormId, startDate, endDate, documentType)

    /** Loads the tax forms of the reassociated account into reAssociatedSyreVo. */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reAssociatedSyreVo.loadInScopeWithUser(scope) { userInfo: UserInfo -> invoke(userInfo) }
    }
    /**
     * Usable on its own when a UserInfo is already at hand; it returns whatever
     * reAssociatedSyreVoPDFList returns.
     */
    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.syreVoProvider.service.reAssociatedSyreVoPDFList(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            flexAccountId,
            taxFormId,
            startDate,
            endDate,
            documentType
        )

}
