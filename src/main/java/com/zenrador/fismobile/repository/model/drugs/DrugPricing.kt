package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * The brand and generic price of a drug at one pharmacy.
 */
data class DrugPricing(
    val pharmacy: Pharmacy,
    val brandPrice: Double?,
    val genericPrice: Double?
)
