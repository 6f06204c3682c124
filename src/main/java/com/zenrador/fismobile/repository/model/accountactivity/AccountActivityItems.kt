package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account activities.
 */
@Parcelize
class AccountActivityItems() : ArrayList<AccountActivityItem>(), Parcelable
