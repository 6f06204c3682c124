/*
 * Calendar grid for days or months, chosen by viewMode: 1 inflates the months layout, any other
 * value the days layout, and that layout's rows become this table's children. The constructor
 * requires title, prev and next views in the layout and keeps them. clearSelection walks the item
 * rows, whose position depends on the mode, and unselects each CalendarItemView.
 */
package calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.tds.fismobile.R;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDaysView extends CalendarBaseView {

    /**
     * Chooses both the inflated layout and how many leading rows clearSelection skips.
     */
    public int viewMode;

    public final static int DEFAULT_MODE = 0;

    private final static int MONTHS_MODE = 1;

    public final TextView titleView;
    public final View prevView;
    public final View nextView;

    public CalendarDaysView(int mode, Context context) {
        // Any mode other than MONTHS_MODE becomes DEFAULT_MODE, e.g. 2 becomes 0; the
        // three-argument constructor stores the mode as given.
        this(context, null, mode == MONTHS_MODE ? MONTHS_MODE : DEFAULT_MODE);
    }

    public CalendarDaysView(Context context, AttributeSet attributeSet, int mode) {
        super(context, attributeSet);

        viewMode = mode;

        // Inflating with this as root attaches the layout's rows as children of this table, which
        // clearSelection later walks.
        LayoutInflater.from(context).inflate(
                mode != MONTHS_MODE ? R.layout.calendar_days_view : R.layout.calendar_months_view, this
        );

        View findViewById = findViewById(R.id.title);
        // Throws if the inflated layout lacks the id, so a layout without title, prev or next
        // fails at construction.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title)");
        titleView = (TextView)findViewById;

        View findViewById2 = findViewById(R.id.prev);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.prev)");
        prevView = findViewById2;

        View findViewById3 = findViewById(R.id.next);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.next)");
        nextView = findViewById3;
    }

    @Override
    public final void clearSelection() {
        // Only viewMode 0 skips two rows; every other value takes the default branch and skips
        // one.
        switch (viewMode) {
            case 0: {
                // item rows start after the first two rows
                int j = getChildCount();
                // Example: with 8 children, rows 2 through 7 are cleared.
                for (int i = 2; i < j; i++) {
                    // Every row past the skipped ones must be a ViewGroup whose children are all
                    // CalendarItemViews, or the casts throw ClassCastException.
                    ViewGroup row = (ViewGroup)ViewGroupKt.get(this, i);
                    int k = row.getChildCount();
                    for (int m = 0; m < k; m++) {
                        ((CalendarItemView)ViewGroupKt.get(row, m)).setCircleSelected(false);
                    }
                }
                return;
            }
            default: {
                // item rows start after the first row
                int j = getChildCount();
                for (int i = 1; i < j; i++) {
                    ViewGroup row2 = (ViewGroup)ViewGroupKt.get(this, i);
                    int k = row2.getChildCount();
                    for (int m = 0; m < k; m++) {
                        ((CalendarItemView)ViewGroupKt.get(row2, m)).setCircleSelected(false);
                    }
                }
                return;
            }
        }

    }

}
