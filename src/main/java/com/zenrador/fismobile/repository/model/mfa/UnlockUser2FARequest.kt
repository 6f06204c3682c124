/*
 * Holds the user, the code and the unlock flag for a second-factor request.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest

/**
 * The second-factor code that unlocks a user or restores access.
 */
data class UnlockUser2FARequest(
    val userName: String,
    val code: String,
    val unlock: Boolean
)

/**
 * The three fields pass through in order.
 */
fun UnlockUser2FARequest.toApiUnlockUser2FARequest() = ApiUnlockUser2FARequest(userName, code, unlock)
