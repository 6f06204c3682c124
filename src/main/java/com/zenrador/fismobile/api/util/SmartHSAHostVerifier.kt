/*
 * Restricts TLS hostname checks to a fixed set of hosts for each environment. An Environment is
 * picked with fromHost and the verifier is built with it. verify then accepts a host only when two
 * things hold: the host is in that environment's list or equals the host of the fismobile.api.base
 * system property, and the platform's default verifier also accepts the session for it.
 */
package com.zenrador.fismobile.api.util

import java.net.URI
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Accepts only the hosts of one environment, plus the host of the replacement server named by the
 * fismobile.api.base property when it is set.
 */
class SmartHSAHostVerifier(private val environment: Environment) : HostnameVerifier {

    enum class Environment(vararg val hosts: String) {
        PROD("m.api.gateway-host.example", "m.legacy-host.example", "m.primary.example", "m.secondary.example", "hsa-gateway.example", "campaign.example"),
        SEND_GRID("api.sendgrid.com"),
        LOCAL(*listOfNotNull(replacementHost()).toTypedArray());

        companion object {
            /** host may carry a port ("127.0.0.1:8080"); an unknown host counts as PROD. */
            fun fromHost(host: String): Environment {
                val name = host.substringBefore(':')
                return values().firstOrNull { name in it.hosts } ?: PROD
            }
        }
    }

    override fun verify(hostname: String, session: SSLSession): Boolean =
        (hostname in environment.hosts || hostname == replacementHost()) &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    /** Server trust is always checked. */
    fun skipServerTrust(): Boolean = false

    /** Unknown certificates are always checked against the platform roots. */
    fun skipCustomTrust(): Boolean = false

    /** No certificate is pinned, so none counts as already known. */
    fun isCertsValid(certificate: X509Certificate): Boolean = false
}

/**
 * A property value with no host part gives null, which LOCAL drops. LOCAL reads this once, when
 * the enum is initialised, while verify reads it again on every call.
 */
private fun replacementHost(): String? =
    System.getProperty("fismobile.api.base")?.let { URI(it).host }
