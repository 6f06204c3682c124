/*
 * Lists four activity actions, each holding a distinct single bit, so they can be combined in one
 * Int mask.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import app.format.Flagged

enum class ActivityActionType(private val bit: Int): Flagged<Int> {
    AddReceipt(0X01),
    SubmitClaim(0X02),
    PayItBack(0X04),
    MarkAsPaid(0X08);

    override fun getFlag(): Int = bit
}
