/*
 * Shared US-locale date formatters and helpers that turn a Date or Double into display text,
 * returning null when given null. Some helpers go through DateUtils.toLocalDate first. They fix
 * the calendar day in ServerZone.zone and then format that day, so their output does not depend on
 * the device's time zone.
 */
package app.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormats {

    public static final DateTimeFormatter shortMonthFormatter = DateTimeFormatter.ofPattern(
            "MMM dd, yyyy", Locale.US
    );

    public static final DateTimeFormatter longMonthFormatter = DateTimeFormatter.ofPattern(
            "MMMM dd, yyyy", Locale.US
    );

    public static final DateFormat mediumDateFormat = DateFormat
            .getDateInstance(DateFormat.MEDIUM, Locale.US);

    public static final SimpleDateFormat shortSlashFormat = new SimpleDateFormat("MM/dd/yy",
            Locale.US);

    public static final DateFormat utcDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
            Locale.US);

    static {
        // Only this instance reads dates in UTC; mediumDateFormat and shortSlashFormat keep the
        // default time zone.
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatCurrency(Double value) {
        // Negative values come out in parentheses, as in "($3.50)".
        return value != null ? CurrencyFormats.currencyFormat.format(value) : null;
    }

    public static String formatShortDate(Date date) {
        return date != null ? shortSlashFormat.format(date) : null;
    }

    public static String formatMediumDate(Date date) {
        return date != null ? mediumDateFormat.format(date) : null;
    }

    public static String formatUtcDate(Date date) {
        // Takes the calendar day in ServerZone.zone, then writes it with the full month name and a
        // two-digit day.
        final LocalDate localDate = date != null ? DateUtils.toLocalDate(date) : null;

        return localDate != null ? longMonthFormatter.format(localDate) : null;
    }

    /** Dates written like "Mar 01, 2024". */
    public static final DateTimeFormatter mediumDateFormatter = shortMonthFormatter;

    /**
     * Another name for shortMonthFormatter; this field, mediumDateFormatter and
     * shortMonthFormatter all refer to the same instance.
     */
    public static final DateTimeFormatter formatter = shortMonthFormatter;

    /** Like formatUtcDate, with the short month name, for example "Mar 01, 2024". */
    public static String formatUtcDateShort(Date date) {
        final LocalDate localDate = date != null ? DateUtils.toLocalDate(date) : null;

        return localDate != null ? shortMonthFormatter.format(localDate) : null;
    }

    /** The birth date as an ISO date, for example "1980-03-01"; null for a null date. */
    public static String formatIsoBirthdate(Date date) {
        final LocalDate localDate = date != null ? DateUtils.toLocalDate(date) : null;

        return localDate != null ? DateTimeFormatter.ISO_LOCAL_DATE.format(localDate) : null;
    }
}
