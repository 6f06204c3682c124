/*
 * Wraps the platform's default X509 trust manager and asks the SmartHSAHostVerifier, on each call,
 * how much of the server chain to check. The constructor loads the default manager once.
 * checkServerTrusted then does one of two things. It may return at once. Otherwise, for a leaf the
 * verifier does not accept, it runs date checks and the default chain check, and it always ends by
 * checking every certificate's dates. Client checks and accepted issuers go straight to the
 * default manager.
 */
package com.zenrador.fismobile.api.ssl

import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust manager backed by the platform default one, whose server certificate checks
 * can be relaxed or skipped according to the given host verifier.
 */
class BaseX509TrustManager @Throws(KeyStoreException::class, NoSuchAlgorithmException::class) constructor(
    private val hostNameVerifier: SmartHSAHostVerifier
) : X509TrustManager {

    /**
     * Set once in init and never reassigned, so it is non-null after construction. The safe calls
     * only satisfy the nullable type.
     */
    private var standardTrustManager: X509TrustManager? = null

    init {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates. The
        // first manager is then cast to X509TrustManager, which throws ClassCastException if it is
        // another kind.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        if (trustManagers.isEmpty()) {
            throw NoSuchAlgorithmException("no trust manager found")
        }
        this.standardTrustManager = trustManagers[0] as X509TrustManager
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        standardTrustManager?.checkClientTrusted(chain, authType)
    }

    @Throws(
        CertificateEncodingException::class,
        CertificateExpiredException::class,
        CertificateNotYetValidException::class
    )
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        // the verifier may ask to skip certificate checking altogether
        if (hostNameVerifier.skipServerTrust()) {
            return
        }

        // Validate certificates that are not already known, unless custom trust is skipped
        if (!hostNameVerifier.skipCustomTrust() && !hostNameVerifier.isCertsValid(chain[0])) {
            for (certificate in chain) {
                // Make sure that the certificate is currently valid
                try {
                    // An expired certificate has its stack trace printed, and a new
                    // CertificateExpiredException without the original message is thrown.
                    certificate.checkValidity(Date())
                } catch (e : CertificateExpiredException) {
                    e.printStackTrace()
                    throw CertificateExpiredException()
                } catch (e: javax.security.cert.CertificateNotYetValidException) {
                    e.printStackTrace()
                    throw javax.security.cert.CertificateNotYetValidException()
                }
            }
            // Unknown certificates must also chain to a trusted root
            standardTrustManager?.checkServerTrusted(chain, authType)
        }

        // This loop runs whenever skipServerTrust is false. It enforces expiry and not-yet-valid
        // dates even when the leaf is already accepted or custom trust is skipped.
        for (certificate in chain) {
            // Make sure that the certificate is currently valid
            certificate.checkValidity()
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return standardTrustManager?.acceptedIssuers ?: arrayOf()
    }

}
