/*
 * Holds a bank data partner and builds it from the API model, where a missing id or name becomes
 * an empty string.
 */
package com.zenrador.fismobile.repository.model.participantHsa

import com.zenrador.fismobile.api.model.ApiDataPartner

/**
 * A bank data partner that holds external accounts for HSA contributions.
 */
data class DataPartner(
    val dataPartnerId: String,
    val name: String
)

fun ApiDataPartner.toDataPartner() = DataPartner(dataPartnerId ?: "", name ?: "")
