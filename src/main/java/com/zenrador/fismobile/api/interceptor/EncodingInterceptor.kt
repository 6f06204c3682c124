package com.zenrador.fismobile.api.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.startup.Logger
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Rebuilds the URL with reserved characters in path segments and query values percent-escaped.
 */
class EncodingInterceptor : Interceptor {
  private val charsToEscape =
    mapOf(
      ':' to "%3A",
      '/' to "%2F",
      '?' to "%3F",
      '#' to "%23",
      '[' to "%5B",
      ']' to "%5D",
      '@' to "%40",
      '!' to "%21",
      '$' to "%24",
      '&' to "%26",
      '\'' to "%27",
      '(' to "%28",
      ')' to "%29",
      '*' to "%2A",
      '+' to "%2B",
      ',' to "%2C",
      ';' to "%3B",
      '=' to "%3D",
      '.' to "%2E",
      '-' to "%2D",
      '_' to "%5F",
      '^' to "%5E",
      '{' to "%7B",
      '}' to "%7D"
    )

  /**
   * Maps each listed character to its escape and copies others unchanged, so "a.b" becomes
   * "a%2Eb".
   */
  private fun escapeText(text: String): String {
    val stringBuilder = StringBuilder()
    with(stringBuilder) {
      for (char in text) {
        val escapedString = charsToEscape[char]
        if (escapedString != null)
          append(escapedString)
        else
          append(char)
      }
    }
    return stringBuilder.toString()
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url

    val builder = url.newBuilder()
    for ((index, segment) in url.pathSegments.withIndex()) {
      // Escaping first and then turning "%" into "%25" makes "a.b" become "a%252Eb", so the
      // escapes themselves reach the server encoded.
      val encodedSegment = escapeText(segment).replace("%", "%25")

      // Segments are replaced in place, so the segment count and order stay the same.
      // "." and ".." segments are rejected
      builder.setEncodedPathSegment(index, encodedSegment)
    }

    // Query parts are stored as flat name, value pairs, so the pair count is half the list size.
    val queryCount = url.querySize

    for (index in 0 until queryCount) {
      val name = url.queryParameterName(index)
      // A query name with no value is treated as an empty value.
      val value = url.queryParameterValue(index) ?: ""

      val encodedValue = escapeText(value)

      // on the first occurrence of a name, drop every existing pair with it before adding values
      if ((0 until index).none { url.queryParameterName(it) == name })
        builder.removeAllEncodedQueryParameters(name)
      // The escaped value is added after the old pairs are gone, so every value of a name is kept,
      // in order.
      builder.addEncodedQueryParameter(name, encodedValue)
    }

    val newUrl = builder.build()

    val finalRequest = request.newBuilder().url(newUrl).build()

    Logger.logMessage(this, "New encoded url: ${finalRequest.url}")

    return chain.proceed(finalRequest)
  }
}
