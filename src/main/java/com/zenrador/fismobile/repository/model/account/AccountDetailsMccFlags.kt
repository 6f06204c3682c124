/*
 * Each entry's code is a Long mask to AND against the MccFlags value; only the lowest bit is
 * named.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Bits of the account details MccFlags value.
 */
enum class AccountDetailsMccFlags(val code: Long) {
    MccFlagsClaimsCrossover(0x01L)
}
