/*
 * Carries an analyze result; every field is nullable, so missing values stay null.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class ApiAnalyzeResponse(
    val ActionCode: String?,
    val ActionNames: List<String>?,
    val IsRSAEnabled: Boolean?,
    val IsRSAUser: Boolean?,
    val UserExist: Boolean?,
    val UserTypeCde: Int?,
    val IsForcePasswordChange: Boolean?
): Parcelable
