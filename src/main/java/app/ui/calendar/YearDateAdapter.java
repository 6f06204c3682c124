/*
 * Pages a year picker. getItemCount, dateAt and selectedIndex map between page positions and
 * years. onBindViewHolder fills a page's cells with its years, marking the selected year and those
 * inside the active range. Each page is bound through the holder's adapter and given header,
 * previous, next and selection actions.
 */
package app.ui.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import calendar.view.CalendarYearsView;
import calendar.view.YearsNavigationListener;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

/**
 * Pages of years for picking a year: each page holds yearsPerPage consecutive years from minYear
 * on, up to, but not including, maxYear.
 */
public final class YearDateAdapter extends BaseCalendarAdapter {

    public int yearsPerPage = 25;

    @Override
    public final int getItemCount() {
        // Rounds up, so a partly filled last page still counts: with minYear 1900 and maxYear
        // 2010, (110 + 24) / 25 = 5 pages.
        return (maxYear - minYear + yearsPerPage - 1) / yearsPerPage;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PageViewHolder holder = (PageViewHolder) viewHolder;
        CalendarYearsView pageView = holder.pageView;
        // -1 is MATCH_PARENT, so the page fills the list in both directions.
        pageView.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
        YearDateAdapter adapter = holder.adapter;
        int firstYear = adapter.dateAt(position).getYear();
        // lastYear is clamped to the year before maxYear, so page 4 of that example spans 2000 -
        // 2009 rather than 2000 - 2024.
        int lastYear = Math.min(firstYear + yearsPerPage, maxYear) - 1;
        int selectedYear = adapter.selection.date.getYear();
        ClosedRange<LocalDate> activeDateRange = adapter.activeDateRange;
        // A year is active when any part of it lies within the active range.
        int activeStart = activeDateRange.getStart().getYear();
        int activeEnd = activeDateRange.getEndInclusive().getYear();
        SpannableString title = new SpannableString(firstYear + " - " + lastYear);
        title.setSpan(new UnderlineSpan(), 0, title.length(), 0);
        pageView.titleView.setText(title);
        pageView.titleView.setOnClickListener(new YearsNavigationListener(pageView, 0));
        // The lambda reads onPrevClick at click time, so it runs the action set at the end of this
        // method.
        pageView.prevView.setOnClickListener(view -> pageView.getOnPrevClick().invoke());
        pageView.nextView.setOnClickListener(new YearsNavigationListener(pageView, 1));
        // The selection is cleared first because a recycled page may still show a selection from
        // its previous years.
        pageView.clearSelection();
        int year = firstYear;
        // Row 0 is the header; the cells of the later rows take the page's years in order, and
        // cells after the last year are left blank.
        for (int row = 1; row < pageView.getChildCount(); row++) {
            ViewGroup rowView = (ViewGroup) ViewGroupKt.get(pageView, row);
            for (int cell = 0; cell < rowView.getChildCount(); cell++) {
                CalendarItemView itemView = (CalendarItemView) ViewGroupKt.get(rowView, cell);
                if (year <= lastYear) {
                    pageView.bindItem(year, String.valueOf(year), itemView, year == selectedYear,
                            year >= activeStart && year <= activeEnd);
                } else {
                    // Blank cells get -1 and empty text, and are never selected or active.
                    pageView.bindItem(-1, "", itemView, false, false);
                }
                year++;
            }
        }
        pageView.setOnHeaderClick(new PageHeaderAction(holder));
        pageView.setOnNextClick(new PageNextAction(holder));
        pageView.setOnPrevClick(new PagePrevAction(holder));
        pageView.setOnValueSelected(new PageValueAction(holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws NullPointerException before any view is made.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        CalendarYearsView pageView = new CalendarYearsView(context);
        // The page view is given the adapter's page size when it is built.
        pageView.setYearsPerPage(yearsPerPage);
        return new PageViewHolder(pageView, this);
    }

    @Override
    public final LocalDate dateAt(int position) {
        // Position p is January 1 of the first year of page p.
        return LocalDate.of(minYear, Month.JANUARY, 1).plusYears((long) position * yearsPerPage);
    }

    /**
     * With minYear 1900, a selection in 1949 gives floorDiv(49, 25) = 1, and one in 1899 gives -1.
     */
    @Override
    public final int selectedIndex() {
        // The inverse of dateAt; a selection before minYear gives a negative index.
        return Math.floorDiv(selection.date.getYear() - minYear, yearsPerPage);
    }
}
