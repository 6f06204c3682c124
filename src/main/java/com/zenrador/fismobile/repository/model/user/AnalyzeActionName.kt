/*
 * Parses the follow-up action names a risk analysis sends back into a fixed set.
 */
package com.zenrador.fismobile.repository.model.user

/**
 * Follow-up actions a risk analysis can ask for.
 */
enum class AnalyzeActionName {
    OOB_SMS,
    OTP_EMAIL,
    MFA_OTP_SMS,
    CHALLENGE_QUESTIONS,
    UNKNOWN;

    /**
     * Input is trimmed before matching, so " otp_email " gives OTP_EMAIL; a null name matches
     * nothing and gives UNKNOWN.
     */
    companion object {
        /** Matches the action name by name, case ignored; anything else is UNKNOWN. */
        fun fromName(name: String?): AnalyzeActionName =
            values().firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
