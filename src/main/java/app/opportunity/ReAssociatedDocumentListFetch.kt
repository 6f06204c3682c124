package app.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo

class ReAssociatedDocumentListFetch(
    private val viewModel: TaxFormViewModel,
    private val flexAccountId: String,
    private val taxFormId: String,
    private val startDate: String,
    private val endDate: String,
    private val documentType: String
) {
    /**
     * Passes the user's tpa, employer and employee ids first, then the constructor values in
     * declaration order; the service call takes them positionally, so swapping two strings
     * compiles but queries wrong.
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
