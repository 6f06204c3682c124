/*
 * Fetches the PDF list for one account: the user's three ids plus accountId go to syreVoPDFList,
 * and its result is returned.
 */
package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo

class SyreVoDocumentListFetch(
    private val viewModel: TaxFormViewModel,
    private val accountId: String
) {
    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.syreVoProvider.service.syreVoPDFList(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            accountId
        )

}
