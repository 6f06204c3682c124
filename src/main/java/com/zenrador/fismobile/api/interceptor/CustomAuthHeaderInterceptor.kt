/*
 * Adds an Authorization header of "Bearer " plus the given string to each request; addHeader keeps
 * any Authorization header already present.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

class CustomAuthHeaderInterceptor(
  private val auth: String,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    builder.addHeader("Authorization", "Bearer $auth")
    return chain.proceed(builder.build())
  }
}
