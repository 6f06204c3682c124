/*
 * Keeps the access token, auth header and RSA value in memory and writes each new value through to
 * its SettableValue, from which restoreParameters reloads the token and RSA. intercept sends the
 * token and RSA value on every request but the handshake, then saves any RSA header the response
 * carries, so the next request sends it back. clear drops only the token and RSA.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import app.observable.SettableValue

abstract class BaseAuthenticationProvider(
  private val prefRsa: SettableValue<String>,
  private val prefAccessToken: SettableValue<String>,
  private val prefAuthHeader: SettableValue<String>
) : Interceptor {
  private var accessToken: String? = null
  private var authHeader: String? = null
  private var rsa: String? = null

  fun getAccessToken(): String? = accessToken

  fun getAuthHeader(): String? = authHeader

  fun getRsa(): String? = rsa

  fun setAccessToken(value: String) {
    accessToken = value
    prefAccessToken.set(value)
  }

  fun setAuthHeader(value: String) {
    authHeader = value
    prefAuthHeader.set(value)
  }

  fun setRsa(rsaResponseHeader: String) {
    rsa = rsaResponseHeader
    prefRsa.set(rsaResponseHeader)
  }

  fun clear(external: Boolean = false) {
    accessToken = null
    rsa = null
    prefAccessToken.setLoading(external)
    prefRsa.setLoading(external)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val newRequest = request.newBuilder()

    // The path must match exactly, trailing slash included; every other path gets the headers,
    // replacing any already set.
    if (chain.request().url.encodedPath != "/issuer/handshake/") {
      accessToken?.let { newRequest.header("Authorization", it) }
      rsa?.let { newRequest.header("RSA", it) }
    }

    val response = chain.proceed(newRequest.build())
    // Any response with an RSA header, handshake or error alike, overwrites the stored value.
    val newRsa = response.header("RSA")
    if (newRsa != null)
      setRsa(newRsa)

    return response
  }

  /**
   * Reloads the token and RSA from preferences when they are not held in memory (after the process
   * was restarted); a recreated screen keeps the session's own. The auth header is not restored.
   */
  fun restoreParameters() {
    accessToken = accessToken ?: prefAccessToken.get()
    rsa = rsa ?: prefRsa.get()
  }
}
