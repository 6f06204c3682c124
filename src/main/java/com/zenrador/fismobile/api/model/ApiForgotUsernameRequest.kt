/*
 * Wraps a single non-null Email string, and @Keep protects it from shrinking.
 */
package com.zenrador.fismobile.api.model

import androidx.annotation.Keep

@Keep
data class ApiForgotUsernameRequest(
    val Email: String
)
