/*
 * Builds an external bank account validation request from the view model's three amounts and
 * selected account plus the user's identifiers, then sends it through the HSA provider's service
 * gateway.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Each amount is read with requireValue and turned into a Double, and the request is converted
 * with toApiExternalBankAccountValidationRequest before sending. userInfo.tpaId goes both as a
 * call argument and inside the request body, and the gateway's result is returned unchanged.
 */
suspend fun AccountValidationCallSuspend(viewModel: AccountValidationViewModel, userInfo: UserInfo) =
            viewModel.participantHsaProvider.serviceGateway.validateAccount(
                pan = userInfo.pan,
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId,
                externalBankAccountRequest = ExternalBankAccountValidationRequest(
                    deductibleAmount = viewModel.amounts.deductibleAmount.requireValue().toDouble(),
                    contributionAmount = viewModel.amounts.contributionAmount.requireValue().toDouble(),
                    limitAmount = viewModel.amounts.limitAmount.requireValue().toDouble(),
                    dataPartnerId = viewModel.account.dataPartnerId,
                    externalTok = viewModel.account.key,
                    tpaId = userInfo.tpaId,
                ).toApiExternalBankAccountValidationRequest(),
            )
