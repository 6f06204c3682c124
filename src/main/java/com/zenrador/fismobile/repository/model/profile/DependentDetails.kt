package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.account.Account
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Profile of a dependent: names, contact data, linked accounts and card state.
 */
@Parcelize
data class DependentDetails(
    val firstName: String = "",
    val lastName: String = "",
    val middleInitial: String = "",
    val dependentSSN: String? = null,
    val phone: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val shippingAddressCountry: String? = null,
    val fullTimeStudent: Boolean = false,
    val gender: Int = 0,
    val relationship: Int = 0,
    val birthDate: Date? = null,
    val dependentID: String? = null,
    val flexAcctIds: List<String>? = null,
    val linkedAccounts: List<Account>? = null,
    val isCardRequested: Boolean = false,
    val canRequestCard: Boolean = false
) : Parcelable
