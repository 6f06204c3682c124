/*
 * Calendar grid for picking a year: it inflates its own layout into this table and requires title,
 * prev and next views there. clearSelection unselects every CalendarItemView in the rows after the
 * first. yearsPerPage is stored for callers and is not read by this class.
 */
package calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.tds.fismobile.R;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarYearsView extends CalendarBaseView {

    public final TextView titleView;
    public final View prevView;
    public final View nextView;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts at 25; the setter accepts any int unchecked.
     */
    public int yearsPerPage = 25;

    public CalendarYearsView(Context context) {
        super(context, null);

        LayoutInflater.from(context).inflate(R.layout.calendar_years_view, this);

        View findViewById = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title)");
        titleView = (TextView)findViewById;

        View findViewById2 = findViewById(R.id.prev);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.prev)");
        prevView = findViewById2;

        View findViewById3 = findViewById(R.id.next);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.next)");
        nextView = findViewById3;
    }

    public final int getYearsPerPage() {
        return yearsPerPage;
    }

    public final void setYearsPerPage(int n) {
        yearsPerPage = n;
    }

    @Override
    public final void clearSelection() {
        int i = 1;
        // Read once, so rows added during the loop are not visited.
        int j = getChildCount();

        // item rows start after the first row
        while (i < j) {
            View rowLayout = ViewGroupKt.get(this, i);

            // Each row must be a ViewGroup of CalendarItemViews or the casts throw; e.g. with 6
            // children, rows 1 through 5 are cleared.
            ViewGroup yearRow = (ViewGroup)rowLayout;
            for (int k = 0, l = yearRow.getChildCount(); k < l; k++) {
                View year = ViewGroupKt.get(yearRow, k);
                ((CalendarItemView)year).setCircleSelected(false);
            }
            i++;
        }

    }

}
