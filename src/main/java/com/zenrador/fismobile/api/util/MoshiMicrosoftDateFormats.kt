/*
 * Holds the pattern and formatter shared by both Microsoft-style date adapters. The JvmName gives
 * these top-level values a fixed Java class name.
 */
@file:JvmName("MoshiMicrosoftDateConverterKt")

package com.zenrador.fismobile.api.util

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

// Example of a full date string:
// /Date(1343099660353-0400)/
// Need to research how this handles DST...
internal val regex = "/Date\\((\\d+)([+-]\\d{4})\\)/".toRegex()

/**
 * LocalDate.parse reads only the calendar fields, so the attached UTC zone does not shift the
 * parsed date.
 */
internal val DATE_TIME_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US).withZone(ZoneId.of("UTC"))
