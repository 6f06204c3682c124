/*
 * Carries a risk analysis result and answers what callers branch on: the parsed outcome, and
 * whether a challenge, an SMS code or a block applies.
 */
package com.zenrador.fismobile.repository.model.user

/**
 * The result of a risk analysis of a user.
 */
data class AnalyzeResponse(
    val actionCode: String?,
    val actionNames: List<AnalyzeActionName>,
    val isRSAEnabled: Boolean,
    val isRSAUser: Boolean,
    val userExist: Boolean?,
    val userTypeCde: Int?,
    val isForcePasswordChange: Boolean
) {
    /**
     * Parsed again from actionCode on every read, so a null or unrecognized code reads as UNKNOWN
     * and makes isBlock and isRedirectCollect false.
     */
    val analyzeRequestStatus: AnalyzeRequestStatus get() = AnalyzeRequestStatus.fromActionCode(actionCode)
    /**
     * Looks only at actionNames, never at actionCode.
     */
    val isChallengeNeeded: Boolean get() = actionNames.contains(AnalyzeActionName.CHALLENGE_QUESTIONS)

    fun isBlock() = analyzeRequestStatus == AnalyzeRequestStatus.BLOCK
    fun isRedirectCollect() = analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT
    fun isMfaOtpSmsNeeded() = actionNames.contains(AnalyzeActionName.MFA_OTP_SMS)
}
