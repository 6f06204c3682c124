/*
 * Builds a submission request from the view model's draft contribution and the chosen account,
 * sends it through the contributions provider and returns the provider's result. The draft's date,
 * amount, year type and optional external bank account are read from its observable fields and
 * mapped into a ContributionForSubmit, with user identifiers taken from UserInfo.
 */
package app.contribution

import app.core.formatUtcDate
import app.format.DateUtils
import app.startup.Logger
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.PendingContributionStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class SubmitContributionAction(private val viewModel: ContributionViewModel, private val account: Account) : ContributionsAction<Contribution> {
    override suspend fun invoke(userInfo: UserInfo): Contribution {
        val contribution = viewModel.makeContribution
        val year = contribution.contributionYear
        // The draft date must be set, because the !! throws otherwise. The pattern gives eight
        // digits, year then month then day, with no separators.
        val contributionDate = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US).format(contribution.contributionDate.get()!!)
        // The cast allows null, but a non-null value of any other type throws ClassCastException.
        val externalBankAccount = contribution.withdrawalAccount.get() as ExternalBankAccountInfo?
        val amount = contribution.contributionAmount.getOrDefault(0.0).toDouble()
        val request = ContributionForSubmit(
            contributionAmt = amount,
            grossSourceAmount = amount,
            contributionDate = contributionDate,
            status = PendingContributionStatus.PENDING.v,
            contributionYear = contributionDate,
            flexKey = account.flexKey,
            futureDate = contribution.contributionDate.get()?.let { DateUtils.compactDateFormat.formatUtcDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) },
            bankAccountInfo = externalBankAccount?.let {
                // Copies the selected account field by field into a new ExternalBankAccountInfo
                // for the request.
                ExternalBankAccountInfo(
                    it.bankAccountStatusCdeEnumeration,
                    it.bankAcctTypeCdeEnumeration,
                    it.extBankAcctKey,
                    it.bankAccountNumber,
                    it.bankRoutingNumber,
                    it.bankAcctNickName,
                    it.bankAccountName,
                    it.dataPartnerId,
                    it.confirmDte,
                    it.tpaId
                )
            },
            extBankAcctKey = externalBankAccount?.extBankAcctKey?.toLong() ?: 0L,
            tpaId = externalBankAccount?.tpaId,
            contributionTypeCde = year.value
        )

        // Logs before the network call, so the message appears even if addContribution throws.
        Logger.logMessage(userInfo, "Sending request")
        // The provider's returned Contribution is passed straight back to the caller.
        return viewModel.contributionsProvider.addContribution(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            request
        )
    }
}
