/*
 * Filter item holding a start and an end LocalDate, whose title adds the value, formatted as a
 * date, to its label.
 */
package filterdialog;

import app.accountactivity.DateRangeFilter;

import app.format.DateFormats;
import app.format.DateUtils;

import java.util.Date;

import org.threeten.bp.LocalDate;

public final class DateItem<T> extends FilterItem {
    public final LocalDate endValue;
    public final LocalDate startValue;

    public DateItem(String title, HolderType<T, ?> value, LocalDate startValue, LocalDate endValue) {
        super(title, value);
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final String getTitle() {
        // Only a Date value is formatted: it becomes a LocalDate and is then written with
        // shortMonthFormatter; any other value leaves the formatted part null.
        Object objObj = this.value;
        Date date = objObj instanceof Date ? (Date) objObj : null;
        LocalDate localDate = date != null ? DateUtils.toLocalDate(date) : null;
        String formatted = localDate != null ? DateFormats.shortMonthFormatter.format(localDate) : null;
        return this.title + ": " + formatted;
    }
}
