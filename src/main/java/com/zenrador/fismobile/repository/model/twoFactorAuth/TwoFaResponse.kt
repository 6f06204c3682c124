/*
 * The three outcomes of a second-factor step, with expiry kept apart from other errors.
 */
package com.zenrador.fismobile.repository.model.twoFactorAuth

/**
 * Outcome of sending or checking a second-factor code.
 */
enum class TwoFaResponse {
    SUCCESS,
    ERROR,
    EXPIRED
}
