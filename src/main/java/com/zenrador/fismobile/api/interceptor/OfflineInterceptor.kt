/*
 * Sits in an OkHttp chain, replacing each request's cache headers and turning exceptions thrown
 * further down the chain into ApiException, carrying one of four messages given at construction.
 */
package com.zenrador.fismobile.api.interceptor

import com.zenrador.fismobile.api.exception.ApiException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import app.startup.Logger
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
) : Interceptor {
  /**
   * ApiException and JSON errors are excluded so they keep their own handling; any other
   * IOException counts as a connection failure.
   */
  private fun isConnectionException(e: Exception): Boolean =
    e is IOException && e !is ApiException && !isJsonError(e)

  private fun isJsonError(e: Exception): Boolean =
    e is JsonDataException || e is JsonEncodingException

  override fun intercept(chain: Interceptor.Chain): Response = try {
    chain.request().run {
      chain.proceed(
        newBuilder()
          .run {
            removeHeader("Pragma")
            removeHeader("Cache-Control")
            cacheControl(
              CacheControl
                .Builder()
                .maxStale(2, TimeUnit.DAYS)
                .build()
            )
            build()
          }
      )
    }
  } catch (e: Exception) {
    Logger.logMessage(this, "Offline-${e.javaClass.simpleName}: ${e.localizedMessage}")
    // Order matters: SocketTimeoutException and SSLHandshakeException are both IOExceptions, so
    // they must be checked before the general connection case.
    when {
      e is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
      e is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
      isJsonError(e) -> throw ApiException(messageJsonError)
      isConnectionException(e) -> throw ApiException(messageConnectionException)
      else -> throw e
    }
  }
}
