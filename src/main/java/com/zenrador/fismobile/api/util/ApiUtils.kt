/*
 * Builds an authorization header by signing a handshake seed with HMAC-SHA256 and embedding both
 * the seed and the signature in a fixed text layout.
 */
package com.zenrador.fismobile.api.util

import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Key and source are both UTF-8 encoded. The 32-byte digest becomes 64 uppercase hex characters,
 * two per byte.
 */
fun calcHmac(source: String, key: String): String = Mac.getInstance("HmacSHA256").apply {
    init(
        SecretKeySpec(
            key.toByteArray(Charsets.UTF_8), "HmacSHA256"
        )
    )
}.doFinal(source.toByteArray(charset = Charsets.UTF_8)).joinToString(separator = "") {
    "%02x".format(it)
}.uppercase(Locale.US)

fun getAuthHeader(handshake: String, key: String): String {
    val hmacKey = calcHmac(source = handshake, key = key)
    return "handshakestart handshakeseed:$handshake,handshakehmac:$hmacKey handshakeend"
}
