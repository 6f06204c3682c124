/*
 * Immutable campaign record keeping every field, dates included, as a non-null String; @Parcelize
 * generates its Parcelable code.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class APICampaigns(
    val id: String,
    val administratorId: String,
    val name: String,
    val phoneNumber: String,
    val status: String,
    val gateway: String,
    val notificationDate: String,
    val dateCreated: String,
    val dateUpdated: String
): Parcelable
