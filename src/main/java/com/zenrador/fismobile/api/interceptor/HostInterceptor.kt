/*
 * Adds a Host header carrying the given host to every request, without changing the URL it is sent
 * to.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

class HostInterceptor(
  val host: String
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(
      chain.request().newBuilder()
        .apply { addHeader("Host", host) }
        .build()
    )
  }
}
