/*
 * Each entry's code is a Long mask to AND against the plan's extended options value; only the
 * lowest bit is named.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Bits of the plan's extended options.
 */
enum class AccountDetailsPlanExtOptions(val code: Long) {
    AllowAutoReimbSettings(0x01L)
}
