/*
 * Wraps two HSA services and converts their API models into repository models. Listing bank
 * accounts and looking up data partners use the plain service, while editing an account uses the
 * gateway service.
 */
package app.provider

import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.account.toHsaContributionAccount
import com.zenrador.fismobile.repository.model.participantHsa.DataPartner
import com.zenrador.fismobile.repository.model.participantHsa.toDataPartner
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

class ParticipantHsaProvider(
  private val service: ParticipantHsaService,
  val serviceGateway: ParticipantHsaServiceGateway
) {

  /**
   * The same gateway key, possibly null, is sent with the request and passed to every converted
   * account.
   */
  suspend fun getBankAccounts(
    source: String,
    participantId: String,
    sessionToken: String,
    gatewayKey: String?
  ): List<HsaContributionAccount> =
    service.getBankAccounts(source, participantId, sessionToken, gatewayKey)
      .map { it.toHsaContributionAccount(gatewayKey) }

  /**
   * The gateway key is not sent with the edit request and is only used when converting the
   * returned account.
   */
  suspend fun editAccount(
    source: String,
    participantId: String,
    sessionToken: String,
    number: String,
    gatewayKey: String?,
    bankAccountInfo: ExternalBankAccountInfo
  ): HsaContributionAccount =
    serviceGateway.editAccount(
      source,
      participantId,
      sessionToken,
      number,
      bankAccountInfo.toApiExternalBankAccount()
    ).toHsaContributionAccount(gatewayKey)

  /**
   * Unlike the account calls, this call requires the gateway key and passes it before the session
   * token.
   */
  suspend fun getDataPartners(
    source: String,
    gatewayKey: String,
    sessionToken: String
  ): List<DataPartner> =
    service.getDataPartners(source, gatewayKey, sessionToken).map { it.toDataPartner() }
}
