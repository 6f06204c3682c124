/*
 * For every account activity item, fetches its FX claim lines, keeps the distinct nonzero LINE
 * entries whose status is not NONE, and passes each to runParallel with an UpdateClaimLineAction.
 * The action works out the line's amount and sends it to the gateway. The whole run reports true
 * only when every update succeeds.
 */
package app.accountactivity

import app.format.runParallel
import app.startup.Logger
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.transaction.EFxClaimDisplayType
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.TransactionDetailsEx
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.math.BigDecimal

internal class MarkClaimAsPaidCoroutine(
        private val items: AccountActivityItems,
        private val viewModel: MarkAsPaidViewModel
) {
    suspend operator fun invoke(info: UserInfo): Boolean {
        // An item with no qualifying lines counts as success, because all on an empty result is
        // true.
        return items.map { item ->
            val claimDetails = viewModel.transactionsProvider.fetchFxClaimLines(info.tpaId, info.employerId, info.employeeId, item.claimId)
            Logger.logMessage(info,"Details Ex response: $claimDetails")

            // A null claimLine is treated as 0 and dropped; distinctBy keeps the first entry per
            // claimLine, so each line is updated once.
            claimDetails.filter {details ->
                details.fxClaimStatus != FXClaimStatusEnum.NONE
                        && details.fxClaimDisplayType == EFxClaimDisplayType.LINE
                        && (details.claimLine ?: 0) != 0
            }.distinctBy { it.claimLine }.runParallel(UpdateClaimLineAction(item, viewModel, info)::invoke).all { it }
        }.all { it }
    }

    /**
     * Holds the item, view model and user for one claim, so that invoke can be passed as a
     * function reference that takes only the line details.
     */
    class UpdateClaimLineAction(private val item: AccountActivityItem, private val viewModel: MarkAsPaidViewModel, private val info: UserInfo) {
        suspend operator fun invoke(details: TransactionDetailsEx): Boolean {
            // Each value is parsed from its string form, so the sum uses exact decimal arithmetic:
            // requested 100 deductible and 20 copay, less 30 reimbursed, gives 90.0. It turns
            // negative when more was reimbursed than requested.
            val remaining = BigDecimal(details.deductibleAmtRequested.toString())
                    .plus(BigDecimal(details.coinsuranceAmtRequested.toString()))
                    .plus(BigDecimal(details.copayAmtRequested.toString()))
                    .plus(BigDecimal(details.benefitMaxMetAmtRequested.toString()))
                    .plus(BigDecimal(details.excessAmtRequested.toString()))
                    .plus(BigDecimal(details.aboveRCAmtRequested.toString()))
                    .plus(BigDecimal(details.notCoveredAmtRequested.toString()))
                    .minus(BigDecimal(details.deductibleAmtReimbursed.toString()))
                    .minus(BigDecimal(details.coinsuranceAmtReimbursed.toString()))
                    .minus(BigDecimal(details.copayAmtReimbursed.toString()))
                    .minus(BigDecimal(details.benefitMaxMetAmtReimbursed.toString()))
                    .minus(BigDecimal(details.excessAmtReimbursed.toString()))
                    .minus(BigDecimal(details.aboveRCAmtReimbursed.toString()))
                    .minus(BigDecimal(details.notCoveredAmtReimbursed.toString()))
                    .toDouble()

            // Items paid out of pocket send 0.0 whatever remains.
            val finalAmount = if (item.status == AccountActivityStatus.PAID_OUT_OF_POCKET) 0.0 else remaining

            val line = details.claimLine
            val claimId = item.claimId

            // The gateway's boolean is logged and returned as this line's result.
            val success = viewModel.transactionsProvider.gatewayService.updateFxClaimLine(info.pan, info.tpaId, info.employerId, info.employeeId, line, finalAmount, claimId, 0)
            Logger.logMessage(details, "Update claim line [$claimId:#$line] paid amount to $finalAmount; success: $success")

            return success
        }
    }
}
