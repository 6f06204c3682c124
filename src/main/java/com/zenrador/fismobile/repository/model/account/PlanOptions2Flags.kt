/*
 * Each entry's bit is a separate power of two, 1, 2 and 4, so the flags can be combined and tested
 * independently in one Long.
 */
package com.zenrador.fismobile.repository.model.account

import app.format.Flagged

/**
 * Bits of the plan's PlanOptions2 value.
 */
enum class PlanOptions2Flags(private val bit: Long) : Flagged<Long> {
    HideAutoPay(0x01L),
    HideAutoReimburse(0x02L),
    PreventDepAcctLinkingByParticipant(0x04L);

    /**
     * getFlag exposes the private bit to Flagged.
     */
    override fun getFlag(): Long = bit
}
