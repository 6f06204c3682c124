/*
 * Sends the user's four identifiers and the view model's three amounts to validateProfile, with
 * each amount formatted as text.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

/**
 * Each amount is formatted with two decimals and Locale.US, which keeps a dot as the separator:
 * 1234.5 becomes "1234.50" and 7 becomes "7.00", where a German locale would give "1234,50".
 */
suspend fun AccountValidationSubmitSuspend(viewModel: AccountValidationViewModel, userInfo: UserInfo) =
        viewModel.employeeService.apiGateway.validateProfile(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            String.format(
                Locale.US,
                "%.2f",
                viewModel.amounts.deductibleAmount.requireValue().toDouble(),
            ),
            String.format(
                Locale.US,
                "%.2f",
                viewModel.amounts.contributionAmount.requireValue().toDouble(),
            ),
            String.format(
                Locale.US,
                "%.2f",
                viewModel.amounts.limitAmount.requireValue().toDouble(),
            ),
        )
