package com.zenrador.fismobile.api.interceptor

import li.d0_2
import li.t_2
import li.y_2

class PanInterceptor(val provider: UserInfoProvider) : t_2 {
  override fun intercept(chain: t_2.a_2): d0_2 {
    val request = chain.g()
    val newRequest = y_2.a_2(request)

    // Any failure while reading user info is swallowed so the request still goes out.
    try {
      val currentPan = provider.pan()
      // Headers already present on the request are never overwritten, and blank values are not
      // sent.
      if (currentPan.isNotBlank() && request.d.c("UserInfo") == null)
        newRequest.d("UserInfo", currentPan)

      val participantId = provider.participantId()
      if (participantId.isNotBlank() && request.d.c("X-ParticipantId") == null)
        newRequest.d("X-ParticipantId", participantId)
    } catch (e: Throwable) {
      // the headers are optional; the request goes on with whatever was set
    }

    return chain.a(newRequest.b())
  }
}
