/*
 * The code is a Long mask for testing the lowest bit of the InternalFlexAcctOptions value.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Bits of the account details InternalFlexAcctOptions value.
 */
enum class InternalFlexAcctOptions(val code: Long) {
    InternalFlexAcctOptionsAutoPayProvider(0x01L)
}
