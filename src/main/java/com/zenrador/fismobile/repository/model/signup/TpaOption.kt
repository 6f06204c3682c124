/*
 * Names registration option bits; hasRight is true when the mask has the bit set, as 3 does for
 * 0x01.
 */
package com.zenrador.fismobile.repository.model.signup

/**
 * Bits of the administrator's registration options.
 */
enum class TpaOption(val bit: Long) {
    AllowSelEmployerByNameInRegistration(0x01L);

    fun hasRight(options: Long) = (options and bit) != 0L
}
