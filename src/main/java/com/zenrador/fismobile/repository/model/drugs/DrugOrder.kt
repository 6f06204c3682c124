package com.zenrador.fismobile.repository.model.drugs

import java.math.BigDecimal

/**
 * A drug order with its price.
 */
data class DrugOrder(
    val name: String,
    val price: BigDecimal
)
