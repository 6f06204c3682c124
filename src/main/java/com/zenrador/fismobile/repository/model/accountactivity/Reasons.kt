/*
 * @Parcelize parcels the three optional reason texts, and each may be null when that reason does
 * not apply.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why an entry was denied, excluded or pended.
 */
@Parcelize
data class Reasons(
    val denialReason: String?,
    val excludedReason: String?,
    val pendedReason: String?
) : Parcelable {
    /**
     * Shorter aliases return the same nullable strings.
     */
    val denial: String? get() = denialReason
    val excluded: String? get() = excludedReason
    val pended: String? get() = pendedReason
}
