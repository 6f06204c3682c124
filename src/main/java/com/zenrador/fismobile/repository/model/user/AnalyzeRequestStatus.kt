/*
 * Parses the action code of a risk analysis into one of a fixed set of outcomes.
 */
package com.zenrador.fismobile.repository.model.user

/**
 * The outcome of a risk analysis, from the action code the analyze endpoint returns.
 */
enum class AnalyzeRequestStatus {
    ALLOW,
    BLOCK,
    USER_LOCKED,
    REDIRECT_COLLECT,
    SHOW_CHAL_QUESTIONS,
    SHOW_PASSWORD,
    SHOW_FAKE_PASSWORD,
    UNKNOWN;

    /**
     * Trimming means " allow " gives ALLOW; null gives UNKNOWN, and so does "redirect-collect",
     * because a hyphen does not match the underscore.
     */
    companion object {
        /** Matches the action code by name, case ignored; anything else is UNKNOWN. */
        fun fromActionCode(code: String?): AnalyzeRequestStatus =
            values().firstOrNull { it.name.equals(code?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
