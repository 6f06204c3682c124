/*
 * A suspend function object for RequestExecutor.execute: when invoked, it loads into the view
 * model's statements holder through its provider service. The service receives the signed-in
 * user's tpa, employer and employee ids first, then the five account ids stored at construction,
 * in that order.
 */
package viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads into statements the statements of the reassociated account picked on the historical
 * statements screen; [completion] is unused.
 */
class ReAssociatedStatementsFetch(
    private val viewModel: StatementViewModel,
    private val flexAccountId: String,
    private val tpaId: String,
    private val emprId: String,
    private val participantId: String,
    private val reassocFlexAcctId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.statements.loadInScopeWithUser(scope) { user: UserInfo ->
            viewModel.statementsProvider.service.reAssociatedStatementsList(user.tpaId, user.employerId, user.employeeId,
                flexAccountId, tpaId, emprId, participantId, reassocFlexAcctId)
        }
    }
}
