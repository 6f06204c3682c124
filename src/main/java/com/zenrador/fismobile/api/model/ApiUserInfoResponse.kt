/*
 * Holds the user-info payload: account type classes, employee, employer and partner ids, language
 * settings, access rights, portal access info and investment solution states. Every field is
 * nullable, so callers must handle any of them being absent.
 */
package com.zenrador.fismobile.api.model

data class ApiUserInfoResponse(
    val AcctTypeClasses: List<ApiAcctTypeClass>?,
    val AcctsWaitingAdditionalInformation: List<String>?,
    val EmployeeId: String?,
    val EmployerId: String?,
    val InnoPartnerIds: List<String>?,
    val LanguagePreference: String?,
    val SupportedLanguagePreference: List<String>?,
    val AllowChangeDefaultLanguage: Boolean?,
    val ParticipantAccessRights: Long?,
    val ParticipantPortalAccessInfo: ApiParticipantPortalAccessInfo?,
    val TpaId: String?,
    val UserId: String?,
    val UserTypeCde: Int?,
    val SmartAccountId: String?,
    val InvestmentSolutionStates: List<ApiInvestmentSolutionState>?,
)
