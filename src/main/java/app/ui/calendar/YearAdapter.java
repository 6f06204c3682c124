/*
 * YearAdapter pages through whole years, one page for each year from minYear up to the year before
 * maxYear. Each bind fills a CalendarDaysView grid with month cells starting at January of that
 * page's year. Each cell is marked selected by month and year, and active when the first of that
 * month falls inside a range widened to whole months. As with MonthAdapter, the view's four
 * callbacks are wrapped in actions that forward to the adapter's handlers.
 */
package app.ui.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.view.CalendarDaysView;
import calendar.view.DaysModeNavigationListener;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import app.repayment.OnClickDispatcher;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.ranges.ClosedRange;

public final class YearAdapter extends BaseCalendarAdapter {
    @Override
    public final int getItemCount() {
        // One page for each year; with the default bounds that is 200.
        return maxYear - minYear;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YearViewHolder holder = (YearViewHolder) viewHolder;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        CalendarDaysView calendarView = holder.calendarView;
        calendarView.setLayoutParams(layoutParams);
        YearAdapter yearAdapter = holder.adapter;
        LocalDate yearDate = yearAdapter.dateAt(position);
        LocalDate selectedDate = yearAdapter.selection.date;
        ClosedRange<LocalDate> activeDateRange = yearAdapter.activeDateRange;
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(activeDateRange, "activeDateRange");
        // Months are active from the first day of the range's start month to the 28th of its end year's December.
        LocalDate rangeStart = activeDateRange.getStart().withDayOfMonth(1);
        // Every cell date is the first of a month, so widening the bounds like this makes whole
        // months count. For example, a range starting on a 15th still activates that month,
        // because its cell date, the 1st, is not before rangeStart. Every month of the end year is
        // active, because the 1st of each month is on or before December 28.
        LocalDate rangeEnd = activeDateRange.getEndInclusive().withMonth(12).withDayOfMonth(28);
        SpannableString spannableString = new SpannableString(String.valueOf(yearDate.getYear()));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        TextView textView = calendarView.titleView;
        textView.setText(spannableString);
        textView.setOnClickListener(new DaysModeNavigationListener(calendarView, 0));
        calendarView.prevView.setOnClickListener(new OnClickDispatcher(27, calendarView));
        calendarView.nextView.setOnClickListener(new DaysModeNavigationListener(calendarView, 1));
        // The walk starts on January 1 of the page year, which dateAt returns.
        LocalDate currentDate = yearDate.plusDays(0);
        calendarView.clearSelection();
        int childCount = calendarView.getChildCount();
        // Month cells start at child 1, so only the title row is skipped, one row fewer than in
        // the month view.
        int row = 1;
        while (row < childCount) {
            ViewGroup rowView = (ViewGroup) ViewGroupKt.get(calendarView, row);
            int cellCount = rowView.getChildCount();
            for (int cell = 0; cell < cellCount; cell++) {
                short month = (short) currentDate.getMonthValue();
                String monthName = DateTimeFormatter.ofPattern("MMM", Locale.US).format(currentDate);
                Intrinsics.checkNotNullExpressionValue(monthName, "ofPattern(\"MMM\", Locale.US).format(currentDate)");
                // A cell is selected when both its month and its year match the selection date. It
                // is active when its first day falls between rangeStart and rangeEnd, both ends
                // included.
                calendarView.bindItem(month, monthName, (CalendarItemView) ViewGroupKt.get(rowView, cell), month == selectedDate.getMonthValue() && currentDate.getYear() == selectedDate.getYear(), ((Comparable) currentDate).compareTo((Object) rangeStart) >= 0 && ((Comparable) currentDate).compareTo((Object) rangeEnd) <= 0);

                // Each cell takes the next month, so cells are filled in calendar order across the
                // rows.
                currentDate = currentDate.plusMonths(1L);
            }
            row++;
        }
        calendarView.setOnHeaderClick(new YearHeaderAction(holder));
        calendarView.setOnNextClick(new YearNextAction(holder));
        calendarView.setOnPrevClick(new YearPrevAction(holder));
        calendarView.setOnValueSelected(new YearValueAction(holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new YearViewHolder(new CalendarDaysView(1, context), this);
    }

    @Override
    public final LocalDate dateAt(int position) {
        // Position n is January 1 of minYear plus n years.
        return LocalDate.of(minYear, Month.JANUARY, 1).plusYears(position);
    }

    @Override
    public final int selectedIndex() {
        // The inverse of dateAt, based on the selection's year alone. For example, a selection in
        // minYear + 5 gives page 5.
        return selection.date.getYear() - minYear;
    }
}
