/*
 * Sorts a status response from the second-factor flow into a TwoFaResponse.
 */
package com.zenrador.fismobile.repository.model.twoFactorAuth

import com.zenrador.fismobile.repository.model.mfa.StatusResponseData

/**
 * A "Success" status is SUCCESS; an error that says the code expired is EXPIRED; anything else is
 * ERROR.
 */
fun StatusResponseData.twoFaResponseStatus(): TwoFaResponse = when {
    // Checked first, so a "success" status wins even when errDesc mentions expiry; a null errDesc
    // fails the next test and ends at ERROR.
    status.equals("Success", ignoreCase = true) -> TwoFaResponse.SUCCESS
    errDesc?.contains("expired", ignoreCase = true) == true -> TwoFaResponse.EXPIRED
    else -> TwoFaResponse.ERROR
}
