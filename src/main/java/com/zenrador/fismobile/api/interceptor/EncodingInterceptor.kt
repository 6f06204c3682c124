package com.zenrador.fismobile.api.interceptor

import li.d0_2
import li.s_2
import li.t_2
import li.y_2
import logging.Logger
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Rebuilds the URL with reserved characters in path segments and query values percent-escaped.
 */
class EncodingInterceptor : t_2 {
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

  override fun intercept(chain: t_2.a_2): d0_2 {
    val request = chain.g()
    val url = request.b

    val builder = url.f()
    for ((index, segment) in url.g.withIndex()) {
      // Escaping first and then turning "%" into "%25" makes "a.b" become "a%252Eb", so the
      // escapes themselves reach the server encoded.
      val encodedSegment = escapeText(segment).replace("%", "%25")

      val encoded =
        s_2.b_2.a(
          s_2.l,
          encodedSegment,
          0,
          0,
          " \"<>^`{}|/\\?#",
          true,
          false,
          false,
          false,
          null,
          243
        )

      // Segments are replaced in place, so the segment count and order stay the same.
      builder.f[index] = encoded

      // "." and ".." segments are rejected
      if (encoded == "." || encoded.equals("%2e", ignoreCase = true) || s_2.a_2.d(encoded))
        throw IllegalArgumentException("unexpected path segment: $encodedSegment")
    }

    // Query parts are stored as flat name, value pairs, so the pair count is half the list size.
    val queryCount = url.h?.let { it.size / 2 } ?: 0

    for (index in 0 until queryCount) {
      val name = url.h!![index * 2]!!
      // A query name with no value is treated as an empty value.
      val value = url.h!![(index * 2) + 1] ?: ""

      val encodedValue = escapeText(value)

      if (builder.g != null) {
        val nameToRemove =
          s_2.b_2.a(
            s_2.l,
            name,
            0,
            0,
            " \"'<>#&=",
            true,
            false,
            true,
            false,
            null,
            211
          )

        // drop every existing pair with this name before adding the escaped value
        for (i in builder.g!!.size - 2 downTo 0 step 2) {
          // Walking backwards by two keeps earlier indexes valid while pairs are removed.
          if (nameToRemove == builder.g!![i]) {
            builder.g!!.removeAt(i + 1)
            builder.g!!.removeAt(i)
            // An emptied list is set to null so the URL ends up with no query part at all.
            if (builder.g!!.isEmpty()) {
              builder.g = null
              break
            }
          }
        }
      }
      // The escaped value is added after the old pairs are gone, so each name appears once, at the
      // end.
      builder.a(name, encodedValue)
    }

    val headers = request.d.g()
    val newUrl = builder.b()

    val finalRequest =
      y_2(
        newUrl,
        request.c,
        headers.d(),
        request.e,
        if (request.f.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(request.f))
      )

    Logger.log(this, "New encoded url: ${finalRequest.b}")

    return chain.a(finalRequest)
  }
}
