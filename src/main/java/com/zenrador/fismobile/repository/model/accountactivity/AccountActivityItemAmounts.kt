package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains financial amounts about an account activity.
 *
 * @property total The total amount.
 * @property billed The billed amount.
 * @property allowed The allowed amount.
 * @property covered The covered amount.
 * @property responsibility The responsibility amount.
 * @property outOfPocket The out-of-pocket amount.
 * @property offset The offset amount.
 * @property accountsPaid The amount paid from accounts.
 * @property remainingResponsibility The remaining responsibility amount.
 * @property balanceDue The balance due.
 */
@Parcelize
data class AccountActivityItemAmounts (
    val total: Double,
    val billed: Double,
    val allowed: Double,
    val covered: Double,
    val responsibility: Double,
    val outOfPocket: Double,
    val offset: Double,
    val accountsPaid: Double,
    val remainingResponsibility: Double,
    val postTaxAmt: Double,
    val preTaxAmt: Double,
    val balanceDue: Double
) : Parcelable
