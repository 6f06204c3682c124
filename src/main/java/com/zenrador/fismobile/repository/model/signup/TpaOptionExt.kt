/*
 * The same bit test on the extended options mask; options 0 gives false.
 */
package com.zenrador.fismobile.repository.model.signup

/**
 * Bits of the administrator's extended options.
 */
enum class TpaOptionExt(val bit: Long) {
    AllowParticipantAccess(0x01L);

    fun hasRight(options: Long) = (options and bit) != 0L
}
