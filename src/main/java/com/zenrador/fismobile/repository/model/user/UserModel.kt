/*
 * Converts the API user-info response into a ShortUserInfo, URL-decoding the identifier fields as
 * UTF-8 and turning missing lists, language and access rights into empty or zero defaults.
 */
package com.zenrador.fismobile.repository.model.user

import com.zenrador.fismobile.api.model.ApiUserInfoResponse

import java.net.URLDecoder

fun ApiUserInfoResponse.toShortUserInfo(): ShortUserInfo {
    // URLDecoder turns percent escapes and plus signs into characters, e.g. "a%20b+c" becomes "a b
    // c"; smartAccountId and allowChangeDefaultLanguage pass through undecoded.
    return ShortUserInfo(
        employeeId = URLDecoder.decode(EmployeeId, Charsets.UTF_8.displayName()),
        employerId = URLDecoder.decode(EmployerId, Charsets.UTF_8.displayName()),
        innoPartnerIds = InnoPartnerIds.orEmpty(),
        languagePreference = LanguagePreference.orEmpty(),
        supportedLanguagePreference = SupportedLanguagePreference.orEmpty(),
        allowChangeDefaultLanguage = AllowChangeDefaultLanguage,
        participantAccessRights = ParticipantAccessRights ?: 0L,
        tpaId = URLDecoder.decode(TpaId, Charsets.UTF_8.displayName()),
        userId = URLDecoder.decode(UserId, Charsets.UTF_8.displayName()),
        smartAccountId = SmartAccountId,
        // Only states with both an account id and a state value are kept
        investmentSolutionStates = InvestmentSolutionStates
            ?.filter {
                it.flexAcctId != null && it.investSolutionState != null
            }
            ?.map {
                // Each entry that passes the filter is copied field by field into the domain type.
                InvestmentSolutionState(
                    flexAcctId = it.flexAcctId.orEmpty(),
                    investSolutionState = it.investSolutionState ?: -1
                )
            }.orEmpty()
    )
}
