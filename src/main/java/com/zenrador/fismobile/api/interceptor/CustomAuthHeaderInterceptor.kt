package com.zenrador.fismobile.api.interceptor

import li.d0_2
import li.t_2
import li.y_2

class CustomAuthHeaderInterceptor(
  private val auth: String,
) : t_2 {
  /**
   * Adds the fixed value as a Bearer Authorization header on every request.
   */
  override fun intercept(chain: t_2.a_2): d0_2 {
    val request = chain.g()
    val builder = y_2.a_2(request)
    builder.c.a("Authorization", "Bearer $auth")
    return chain.a(builder.b())
  }
}
