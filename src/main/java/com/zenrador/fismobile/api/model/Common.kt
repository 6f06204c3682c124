/*
 * Detects the 401 missing-RSA-header error carried by an API exception.
 */
package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.api.exception.ApiException

fun ApiException?.isMissingRSAHeader(): Boolean {
    // Returns false when the exception, its response or its description is null.
    return this?.errorResponse?.code == 401 &&
            this.errorResponse.description?.contains("Missing RSA Header", ignoreCase = true) ?: false
}
