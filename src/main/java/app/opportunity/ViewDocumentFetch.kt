/*
 * Requests one tax form document by passing the user's three ids, then taxFormId and documentId,
 * to the service's viewDocument, and returns its result.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo

class ViewDocumentFetch(
    private val viewModel: TaxFormViewModel,
    private val taxFormId: Int,
    private val documentId: String
) {
    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.syreVoProvider.service.viewDocument(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            taxFormId,
            documentId
        )

}
