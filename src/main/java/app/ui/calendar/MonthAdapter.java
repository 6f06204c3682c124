/*
 * MonthAdapter pages through single months, from January of minYear up to the month before January
 * of maxYear. Each bind fills a CalendarDaysView grid of day cells for one month. Cells get their
 * days in order, starting at the weekday column of the 1st, and cells outside the month are
 * blanked. Each day is marked selected or active using the shared selection, the active range and
 * the weekend flag. The view's four callbacks are wrapped in small actions that forward to the
 * adapter's handlers.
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
import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewGroupKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import app.repayment.OnClickDispatcher;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.ranges.ClosedRange;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class MonthAdapter extends BaseCalendarAdapter {
    /**
     * When true, Saturdays and Sundays are shown as inactive even inside the active range.
     */
    public boolean disableWeekends;

    @Override
    public final int getItemCount() {
        // Twelve pages for each year; with the default bounds that is 2400 pages.
        return (maxYear - minYear) * 12;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MonthViewHolder holder = (MonthViewHolder) viewHolder;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(-1, -1);
        CalendarDaysView calendarView = holder.calendarView;
        calendarView.setLayoutParams(layoutParams);
        MonthAdapter monthAdapter = holder.adapter;
        LocalDate monthDate = monthAdapter.dateAt(position);
        LocalDate selectedDate = monthAdapter.selection.date;
        ClosedRange<LocalDate> activeDateRange = monthAdapter.activeDateRange;
        boolean weekendsDisabled = monthAdapter.disableWeekends;
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(activeDateRange, "activeDateRange");
        SpannableString spannableString = new SpannableString(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US).format(monthDate));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        TextView textView = calendarView.titleView;
        textView.setText(spannableString);
        LocalDate currentDate = monthDate.withDayOfMonth(1);
        // Column of the month's first day in the first week row; the week starts on Sunday.
        int weekDay = currentDate.get(ChronoField.DAY_OF_WEEK) + 1;
        // DAY_OF_WEEK runs from Monday as 1 to Sunday as 7, so adding one moves Sunday to 8, which
        // wraps to column 1. For example, a month starting on Wednesday gives 3 + 1 = 4, so the
        // 1st goes in the fourth cell; a month starting on Sunday puts the 1st in the first cell.
        int firstDayColumn = weekDay > 7 ? 1 : weekDay;
        textView.setOnClickListener(new DaysModeNavigationListener(calendarView, 0));
        calendarView.prevView.setOnClickListener(new OnClickDispatcher(26, calendarView));
        calendarView.nextView.setOnClickListener(new DaysModeNavigationListener(calendarView, 1));
        // The view is recycled from another month, so the old selection is cleared before the
        // cells are bound again.
        calendarView.clearSelection();
        int childCount = calendarView.getChildCount();
        // Children 0 and 1 are skipped; day cells start at child 2, which is the first week row.
        for (int row = 2; row < childCount; row++) {
            ViewGroup rowView = (ViewGroup) ViewGroupKt.get(calendarView, row);
            int cellCount = rowView.getChildCount();
            for (int cell = 0; cell < cellCount; cell++) {
                // A cell gets a day only while currentDate is still in the shown month and, in the
                // first week row, only from the column of the 1st onwards. Once currentDate
                // reaches the next month, every remaining cell is blank.
                if (currentDate.getMonthValue() == monthDate.getMonthValue() && (row != 2 || cell >= firstDayColumn - 1)) {

                    short day = (short) currentDate.getDayOfMonth();
                    boolean isWeekend = CollectionsKt.listOf(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY}).contains(currentDate.getDayOfWeek());
                    String dayText = String.valueOf(day);
                    CalendarItemView view = (CalendarItemView) ViewGroupKt.get(rowView, cell);
                    boolean isActive = true;
                    // A weekend day is inactive when weekends are disabled; otherwise a day is
                    // active only if it falls inside activeDateRange. For example, a Saturday
                    // inside the range is active unless disableWeekends is set.
                    if (!weekendsDisabled || !isWeekend) {
                        if (activeDateRange.contains(currentDate)) {
                            isActive = true;
                        } else {
                            isActive = false;
                        }
                    } else {
                        isActive = false;
                    }

                    // A day is shown as selected only when its date equals the selection date
                    // exactly.
                    calendarView.bindItem(day, dayText, view, 0 == currentDate.compareTo(selectedDate), isActive);

                    // currentDate only moves forward when a day was placed, so blank leading cells
                    // do not use up dates.
                    currentDate = currentDate.plusDays(1);
                } else {

                    // Blank cells are bound with -1, empty text, not selected and not active, so a
                    // recycled cell does not keep showing a day from another month.
                    calendarView.bindItem(-1, "", (CalendarItemView) ViewGroupKt.get(rowView, cell), false, false);
                }
            }
        }
        calendarView.setOnHeaderClick(new HeaderClickAction(holder));
        calendarView.setOnNextClick(new NextClickAction(holder));
        calendarView.setOnPrevClick(new PrevClickAction(holder));
        calendarView.setOnValueSelected(new ValueSelectedAction(holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new MonthViewHolder(new CalendarDaysView(0, context), this);
    }

    @Override
    public final LocalDate dateAt(int position) {
        // Position 0 is January of minYear. For example, position 13 is February of the following
        // year.
        return LocalDate.of(minYear, Month.JANUARY, 1).plusMonths(position);
    }

    @Override
    public final int selectedIndex() {
        // The inverse of dateAt: it counts whole months from January 1 of minYear to the
        // selection. For example, a selection in March two years after minYear gives 26.
        return (int) ChronoUnit.MONTHS.between(LocalDate.of(minYear, Month.JANUARY, 1), selection.date);
    }
}
