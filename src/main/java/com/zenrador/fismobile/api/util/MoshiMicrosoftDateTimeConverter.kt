/*
 * Moshi adapter for ZonedDateTime that accepts the same input forms as the Date adapter and keeps
 * the offset from the string as the result's zone. Output carries only epoch milliseconds.
 */
package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class MoshiMicrosoftDateTimeConverter: JsonAdapter<ZonedDateTime>() {

    override fun fromJson(reader: JsonReader): ZonedDateTime? =
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            null
        } else {
            val dateString = reader.nextString().trim()
            val regexMatch = regex.find(dateString)
            when {
                regexMatch != null && regexMatch.groupValues.size == 3 -> {
                    // GMT plus the captured offset, such as GMT-0400, gives a fixed zone. So
                    // 1343099660353 with -0400 reads as that instant shown at UTC-4.
                    val tz = ZoneId.of("GMT${regexMatch.groupValues[2]}")
                    val instant = Instant.ofEpochMilli(regexMatch.groupValues[1].toLong())
                    ZonedDateTime.ofInstant(instant, tz)
                }
                dateString.length == 8 -> {
                    // Format example: "20190703"
                    LocalDate.parse(dateString, DATE_TIME_FORMATTER).atStartOfDay(ZoneId.systemDefault())
                }
                else -> null
            }
        }

    override fun toJson(writer: JsonWriter, t: ZonedDateTime?) {
        if (t != null) {
            // The zone of t is dropped, so values for the same instant in different zones produce
            // the same string.
            writer.value("/Date(${t.toInstant().toEpochMilli()})/")
        } else {
            writer.nullValue()
        }
    }

}
