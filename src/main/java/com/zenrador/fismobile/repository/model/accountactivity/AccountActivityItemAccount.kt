package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account for which either activity happened or this activity could be associated.
 * An account associated to an account activity.
 * @property flexKey Account identifier.
 * @property name The account name.
 * @property type The account type.
 */
@Parcelize
data class AccountActivityItemAccount (
    val flexKey: Long,
    val name: String,
    val type: String
) : Parcelable
