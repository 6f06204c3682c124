package com.zenrador.fismobile.api.interceptor

import li.d0_2
import li.t_2
import li.y_2

/**
 * Tags every request with an "x-sender" header of "android".
 */
class DeviceInterceptor : t_2 {
  override fun intercept(chain: t_2.a_2): d0_2 {
    val request = chain.g()
    val builder = y_2.a_2(request)
    builder.c.a("x-sender", "android")
    return chain.a(builder.b())
  }
}
