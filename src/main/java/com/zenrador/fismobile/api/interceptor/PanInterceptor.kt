/*
 * Adds UserInfo and X-ParticipantId headers from the provider to each request, skipping blank
 * values and any header the request already has.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

class PanInterceptor(val provider: UserInfoProvider) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val newRequest = request.newBuilder()

    // If provider.pan() throws, participantId is never fetched; if participantId throws, the
    // UserInfo header already added stays.
    try {
      val currentPan = provider.pan()
      if (currentPan.isNotBlank() && request.header("UserInfo") == null)
        newRequest.addHeader("UserInfo", currentPan)

      val participantId = provider.participantId()
      if (participantId.isNotBlank() && request.header("X-ParticipantId") == null)
        newRequest.addHeader("X-ParticipantId", participantId)
    } catch (e: Throwable) {
      // the headers are optional; the request goes on with whatever was set
    }

    return chain.proceed(newRequest.build())
  }
}
