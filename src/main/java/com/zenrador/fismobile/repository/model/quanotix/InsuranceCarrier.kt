package com.zenrador.fismobile.repository.model.quanotix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An insurance plan of a carrier.
 */
@Parcelize
data class InsuranceCarrier(
    val uuid: String?,
    val carrierName: String?,
    val displayName: String?,
    val planName: String?
) : Parcelable
