package com.zenrador.fismobile.api.interceptor

import com.zenrador.fismobile.api.exception.ApiException
import com.squareup.moshi.j_2
import com.squareup.moshi.k_2
import li.d0_2
import li.e_2
import li.t_2
import li.y_2
import logging.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

/**
 * Accepts cached responses up to two days stale and maps request failures to [ApiException].
 */
class OfflineInterceptor(
  private val messageSocketTimeoutException: String,
  private val messageSSLHandshakeException: String,
  private val messageJsonError: String,
  private val messageConnectionException: String,
) : t_2 {
  /**
   * JSON errors and ApiException are excluded so they keep their own message or pass through.
   */
  private fun isConnectionException(e: Exception): Boolean =
    e is IOException && e !is ApiException && !isJsonError(e)

  private fun isJsonError(e: Exception): Boolean =
    e is k_2 || e is j_2

  override fun intercept(chain: t_2.a_2): d0_2 = try {
    chain.g().run {
      chain.a(
        y_2.a_2(this)
          .run {
            c.f("Pragma")
            c.f("Cache-Control")
            c(
              e_2
                .a_2()
                .b(2, TimeUnit.DAYS)
                .a()
            )
            b()
          }
      )
    }
  } catch (e: Exception) {
    Logger.logError(this, "Offline-${e.javaClass.simpleName}: ${e.localizedMessage}")
    // Order matters: timeouts and SSL failures are IOExceptions too, so they must be matched
    // before the general connection case.
    when {
      e is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
      e is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
      isJsonError(e) -> throw ApiException(messageJsonError)
      isConnectionException(e) -> throw ApiException(messageConnectionException)
      else -> throw e
    }
  }
}
