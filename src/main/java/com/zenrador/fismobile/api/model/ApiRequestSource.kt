/*
 * Maps a request source to the integer sent as Source.
 */
package com.zenrador.fismobile.api.model

/**
 * Which client a registration request comes from, as the registration endpoints code it.
 */
enum class ApiRequestSource(val value: Int) {
    WCM(1)
}
