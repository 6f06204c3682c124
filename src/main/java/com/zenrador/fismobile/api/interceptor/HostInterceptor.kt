package com.zenrador.fismobile.api.interceptor

import li.d0_2
import li.t_2
import li.y_2

class HostInterceptor(
  val host: String
) : t_2 {
  /**
   * Sets the Host header to the given host on every request.
   */
  override fun intercept(chain: t_2.a_2): d0_2 {
    return chain.a(
      y_2.a_2(chain.g())
        .apply { c.a("Host", host) }
        .b()
    )
  }
}
