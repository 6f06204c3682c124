package app.profile.coroutines

import app.provider.ParticipantHsaProvider
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo

// The view models under the names some of this package's steps know them by.

/** Message settings: contact options, SMS campaigns and enrollment. */
typealias MessageSettingsViewModel = NotificationSettingsViewModel

/** Direct-deposit account validation by the amounts the user enters. */
typealias AccountValidationViewModel = HsaContributionViewModel

/** The accounts a new dependent can be linked to. */
typealias AddDependentAccountsViewModel = AccountsViewModel

/** The HSA contribution accounts screen. */
typealias HsaContributionsAccountDetailsViewModel = ParticipantHsaViewModel

/** The HSA provider's account edit under the names the submit step passes by, in the same order. */
internal suspend fun ParticipantHsaProvider.editAccount(
    pan: String,
    tpaId: String,
    participantId: String,
    employeeId: String,
    accountId: String?,
    bankAccountInfo: ExternalBankAccountInfo,
) = editAccount(pan, tpaId, participantId, employeeId, accountId, bankAccountInfo)
