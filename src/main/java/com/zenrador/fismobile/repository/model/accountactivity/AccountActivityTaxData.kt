package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains tax related data about an account activity.
 *
 * @property postTaxAmt The after tax (post-tax) transaction amount.
 * @property preTaxAmt The before tax (pre-tax) transaction amount.
 * @property taxYear A year this tax data is related to.
 */
@Parcelize
data class AccountActivityTaxData (
    val postTaxAmt: Double,
    val preTaxAmt: Double,
    val taxYear: String
) : Parcelable
