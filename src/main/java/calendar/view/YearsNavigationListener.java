/*
 * Forwards a tap to a CalendarYearsView's header or next callback, chosen by the action code fixed
 * at construction; the callback is read at click time, so later replacements take effect.
 */
package calendar.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class YearsNavigationListener implements View.OnClickListener {

    /**
     * No value of action reaches onPrevClick here.
     */
    public final int action;
    public final CalendarYearsView yearsView;

    public YearsNavigationListener(CalendarYearsView yearsView, int action) {
        this.action = action ;
        this.yearsView = yearsView;
    }

    // action 0 forwards to the header click, any other value to the next click
    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:;
                CalendarYearsView headerView = yearsView;
                // Throws if the listener was built with a null view.
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                headerView.getOnHeaderClick().invoke();
                return;

            default:
                CalendarYearsView nextView = yearsView;
                Intrinsics.checkNotNullParameter(nextView, "this$0");
                nextView.getOnNextClick().invoke();
                return;
        }

    }

}
