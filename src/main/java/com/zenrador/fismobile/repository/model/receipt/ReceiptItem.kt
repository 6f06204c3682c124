package com.zenrador.fismobile.repository.model.receipt

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A receipt attached to an activity entry: its upload date and stored file key.
 */
@Parcelize
data class ReceiptItem(
    val date: Date,
    val fileKey: Long?
) : Parcelable
