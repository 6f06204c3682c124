/*
 * Requests one reassociated tax form document: the constructor captures the document parameters,
 * and invoking with a UserInfo puts the user's three ids first and returns the service's result.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo

class ReAssociatedViewDocumentFetch(
    private val viewModel: TaxFormViewModel,
    private val taxFormId: Int,
    private val documentId: String,
    private val fromDate: String,
    private val toDate: String,
    private val documentType: String,
    private val reAssociatedId: String
) {
    /**
     * taxFormId is passed last, after reAssociatedId, even though it comes first among the
     * constructor parameters.
     */
    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.syreVoProvider.service.reAssociatedViewDocument(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            documentId,
            fromDate,
            toDate,
            documentType,
            reAssociatedId,
            taxFormId
        )

}
