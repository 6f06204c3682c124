/*
 * Moshi adapter that reads and writes java.util.Date in the /Date(millis±hhmm)/ form and also
 * accepts eight-character yyyyMMdd strings on input. fromJson consumes a JSON null as null, tries
 * the shared regex, then the eight-character form, and returns null for anything else. toJson
 * writes the device zone's offset in effect at that instant.
 */
package com.zenrador.fismobile.api.util

import org.threeten.bp.DateTimeUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

internal class MoshiMicrosoftDateConverter: JsonAdapter<Date>() {

    override fun fromJson(reader: JsonReader): Date? =
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            null
        } else {
            val dateString = reader.nextString().trim()
            // find searches anywhere in the trimmed string, and a match always yields three group
            // values. A negative millisecond value does not match the digit group.
            val regexMatch = regex.find(dateString)
            when {
                regexMatch != null && regexMatch.groupValues.size == 3 -> {
                    val cal = Calendar.getInstance()
                    cal.timeZone = java.util.TimeZone.getTimeZone("GMT${regexMatch.groupValues[2]}")
                    cal.timeInMillis = regexMatch.groupValues[1].toLong()
                    cal.time
                }
                dateString.length == 8 -> {
                    // Format example: "20190703"
                    val localDate = LocalDate.parse(dateString, DATE_TIME_FORMATTER)
                    DateTimeUtils.toDate(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                }
                else -> null
            }
        }

    override fun toJson(writer: JsonWriter, date: Date?) {
        if (date != null) {
            val cal = Calendar.getInstance()
            cal.time = date
            // The offset is in minutes and includes daylight saving. For example, ZONE_OFFSET
            // -18000000 plus DST_OFFSET 3600000 gives -240, which is written as -0400.
            val zoneOffset = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000
            val offsetSign = if (zoneOffset < 0) "-" else "+"
            val absOffset = Math.abs(zoneOffset)
            writer.value("/Date(${date.time}$offsetSign${String.format(Locale.US, "%02d%02d", absOffset / 60, absOffset % 60)})/")
        } else {
            writer.nullValue()
        }
    }

    companion object {
        val YYYY_MM_DD_FORMATTER = SimpleDateFormat("yyyyMMdd", Locale.US)
    }
}
