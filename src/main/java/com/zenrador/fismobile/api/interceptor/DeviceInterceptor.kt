/*
 * Tags each outgoing request with the header x-sender: android, added alongside any x-sender value
 * already present.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

class DeviceInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    builder.addHeader("x-sender", "android")
    return chain.proceed(builder.build())
  }
}
