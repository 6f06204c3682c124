/*
 * Parses and formats dates and converts between java.util.Date, epoch milliseconds and ThreeTen
 * local values. The conversion methods read instants in ServerZone.zone. The two formatting
 * helpers return an empty string for null, and the two parsers return null for null or unreadable
 * input. The two day-adjusting helpers rebuild the time field by field on the same date.
 */
package app.format;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoField;

public final class DateUtils {

    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd",
            Locale.US);

    /**
     * Ordered from three fraction digits down to none. The 'Z' is matched as literal text, so no
     * offset is applied and the result is the written wall-clock time.
     */
    public static final List<DateTimeFormatter> isoDateTimeFormatters
            = CollectionsKt.listOf(new DateTimeFormatter[]{
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.US),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            });

    public static final SimpleDateFormat longDateFormat = new SimpleDateFormat("MMMM d, yyyy",
            Locale.US);

    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd/yyyy",
            Locale.US);

    public static final DateTimeFormatter longDateFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy",
            Locale.US);

    public static final String formatMediumDate(Date date) {

        String formatted;
        if (date != null) {
            // Style 2 is DateFormat.MEDIUM, which gives the abbreviated month, the day and the
            // year. A new instance is built on each call.
            formatted = DateFormat.getDateInstance(2, Locale.US).format(date);
        } else {
            formatted = null;
        }

        // Callers get an empty string instead of null, unlike the DateFormats helpers.
        if (formatted == null) formatted = "";

        return formatted;
    }

    public static final String formatSlashDate(Date date) {

        String formatted;
        if (date != null) {
            formatted = slashDateFormat.format(date);
        } else {
            formatted = null;
        }

        if (formatted == null) formatted = "";

        return formatted;
    }

    public static final Date parseDate(String text) {

        Date parsed;
        try {
            // SimpleDateFormat.parse throws on text it cannot read; the catch turns that into
            // null, and a null argument also gives null.
            parsed = text != null ? compactDateFormat.parse(text) : null;
        } catch (Exception exception) {
            parsed = null;
        }

        return parsed;
    }

    /**
     * Tries each ISO date-time pattern in turn and returns the first successful parse.
     */
    public static final LocalDateTime parseDateTime(String text) {

        if (text == null) return null;

        for (DateTimeFormatter formatter : isoDateTimeFormatters) {
            try {
                LocalDateTime min = LocalDateTime.MIN;
                Intrinsics.checkNotNullParameter(formatter, "formatter");
                // The first pattern that parses wins. A text with one fraction digit fails the
                // first two patterns, logging each failure, and is returned by the third.
                return formatter.parse(text, LocalDateTime.FROM);
            } catch (Exception exception) {
                Log.e("DateParser", "Invalid date format for " + text);
            }
        }

        // Reached only when every pattern failed.
        return null;
    }

    /**
     * Moves the time to 23:59:59 and 999 nanoseconds on the same date.
     */
    public static final LocalDateTime endOfDay(LocalDateTime dateTime) {

        // Sets the hour, minute, second and nanos in that order, each on a new copy, because
        // LocalDateTime is immutable and each with call returns a new value.
        LocalTime localTime = dateTime.toLocalTime();
        LocalTime localTime2 = localTime.withHour(23);
        LocalDateTime atHour = dateTime.with(localTime2);

        LocalTime minuteTime = atHour.toLocalTime();
        if (minuteTime.getMinute() != 59) {
            ChronoField.MINUTE_OF_HOUR.checkValidValue(59);
            // Rebuilds the time with minute 59, keeping hour, second and nanos; this is skipped
            // when the minute is already 59.
            minuteTime = LocalTime.of(minuteTime.getHour(), 59, minuteTime.getSecond(), minuteTime.getNano());
        }
        LocalDateTime atMinute = atHour.with(minuteTime);

        LocalTime secondTime = atMinute.toLocalTime();
        if (secondTime.getSecond() != 59) {
            ChronoField.SECOND_OF_MINUTE.checkValidValue(59);
            secondTime = LocalTime.of(secondTime.getHour(), secondTime.getMinute(), 59, secondTime.getNano());
        }
        LocalDateTime atSecond = atMinute.with(secondTime);

        // 999 nanoseconds puts the result less than a microsecond past 23:59:59.
        LocalTime nanoTime = atSecond.toLocalTime().withNano(999);
        return atSecond.with(nanoTime);
    }

    public static final LocalDate toLocalDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");

        // Uses the Date's epoch milliseconds. With the fixed offset five hours behind GMT, an
        // instant at 02:00 UTC falls on the previous day at 21:00.
        Instant instant = Instant.ofEpochMilli(date.getTime());
        ZoneId zone = ServerZone.zone;
        instant.getClass();
        LocalDate localDate = ZonedDateTime.ofInstant(instant, zone).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toInstant(this).atZone(S…ER_ZONE_ID).toLocalDate()");
        return localDate;
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");

        Instant instant = Instant.ofEpochMilli(date.getTime());
        ZoneId zone = ServerZone.zone;
        LocalDateTime min = LocalDateTime.MIN;
        Intrinsics.checkNotNullParameter(instant, "instant");
        Intrinsics.checkNotNullParameter(zone, "zone");
        // The zone has a fixed offset, so this lookup gives the same offset for any instant.
        ZoneOffset offset = zone.getRules().getOffset(instant);
        // Splitting the instant into seconds and nanos keeps the sub-second part of the Date's
        // milliseconds.
        return LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), offset);
    }

    public static final long toEpochMillis(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");

        ZoneId zone = ServerZone.zone;
        // Reverses toLocalDateTime: the local time is read as wall-clock time in the server zone,
        // so 21:00 there maps back to 02:00 UTC on the next day.
        ZoneOffset offset = zone.getRules().getOffset(dateTime);
        Instant instant = dateTime.toInstant(offset);
        return instant.toEpochMilli();
    }

    /**
     * Moves the time to 03:00:00.000 on the same date.
     */
    public static final LocalDateTime startOfHour(LocalDateTime dateTime) {

        LocalTime localTime = dateTime.toLocalTime();
        // Same field-by-field rebuild as endOfDay, but it sets hour 3 and zeroes the minutes,
        // seconds and nanos.
        LocalTime localTime2 = localTime.withHour(3);
        LocalDateTime atHour = dateTime.with(localTime2);

        LocalTime minuteTime = atHour.toLocalTime();
        if (minuteTime.getMinute() != 0) {
            ChronoField.MINUTE_OF_HOUR.checkValidValue(0);
            minuteTime = LocalTime.of(minuteTime.getHour(), 0, minuteTime.getSecond(), minuteTime.getNano());
        }
        LocalDateTime atMinute = atHour.with(minuteTime);

        LocalTime secondTime = atMinute.toLocalTime();
        if (secondTime.getSecond() != 0) {
            ChronoField.SECOND_OF_MINUTE.checkValidValue(0);
            secondTime = LocalTime.of(secondTime.getHour(), secondTime.getMinute(), 0, secondTime.getNano());
        }
        LocalDateTime atSecond = atMinute.with(secondTime);

        LocalTime nanoTime = atSecond.toLocalTime().withNano(0);
        return atSecond.with(nanoTime);
    }

}
