/*
 * Lets network code read the signed-in user's identity values without knowing where they are
 * stored.
 */
package com.zenrador.fismobile.api.interceptor

/**
 * Gives the signed-in user's values that PanInterceptor sends as headers; blank when nobody is
 * signed in.
 */
interface UserInfoProvider {
  fun pan(): String

  fun participantId(): String
}
