/*
 * Lists the kinds of prescription saving, from the discount card alone up to card, generic drug
 * and other pharmacies combined.
 */
package com.zenrador.fismobile.repository.model.opportunity

/**
 * What a prescription saving suggests: using the discount card, a generic drug, another pharmacy
 * or a mix of these.
 */
enum class PrescriptionSavingOption {
    UNKNOWN,
    CARD,
    CARD_AND_PHARMACIES,
    CARD_AND_GENERIC,
    CARD_AND_GENERIC_AND_PHARMACIES
}
