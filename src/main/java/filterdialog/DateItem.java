package filterdialog;

import app.accountactivity.DateRangeFilter;

import app.format.DateFormats;
import app.format.DateUtils;

import java.util.Date;

import qj.f_2;

public final class DateItem<T> extends FilterItem {
    public final f_2 endValue;
    public final f_2 startValue;

    public DateItem(String title, DateRangeFilter value, f_2 startValue, f_2 endValue) {
        super(title, value);
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final String getTitle() {
        Object objObj = this.value;
        // A value that is not a Date leaves formatted null. String concatenation then prints it as
        // "null" after the colon.
        Date date = objObj instanceof Date ? (Date) objObj : null;
        f_2 localDate = date != null ? DateUtils.toLocalDate2(date) : null;
        String formatted = localDate != null ? DateFormats.shortMonthFormatter.b(localDate) : null;
        return this.title + ": " + formatted;
    }
}
