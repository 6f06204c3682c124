/*
 * Condensed user profile built from the API user-info response, carrying identity, language
 * settings, access rights and investment solution states.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including the list element
 * type, must itself be parcelable.
 */
@Parcelize
data class ShortUserInfo(
    val employeeId: String?,
    val employerId: String?,
    val innoPartnerIds: List<String>,
    val languagePreference: String?,
    val supportedLanguagePreference: List<String>,
    val allowChangeDefaultLanguage: Boolean?,
    val participantAccessRights: Long,
    val tpaId: String?,
    val userId: String?,
    val smartAccountId: String?,
    val investmentSolutionStates: List<InvestmentSolutionState>,
) : Parcelable
