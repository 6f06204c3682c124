/*
 * Click listener that forwards a tap to one of a CalendarDaysView's callbacks, chosen by an action
 * code fixed at construction. The callback is fetched through its getter at click time, so one
 * replaced after this listener was created is still the one invoked.
 */
package calendar.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DaysModeNavigationListener implements View.OnClickListener {

    /**
     * No value of action reaches onPrevClick here.
     */
    public final int action;
    public final CalendarDaysView daysView;

    public DaysModeNavigationListener(CalendarDaysView daysView, int action) {
        this.action = action ;
        this.daysView = daysView;
    }

    // action 0 forwards to the header click, any other value to the next click
    @Override
    public final void onClick(View view) {
        int i;
        switch (action) {
            case 0:;
                i = CalendarDaysView.DEFAULT_MODE;
                CalendarDaysView headerView = daysView;
                // Throws if the listener was built with a null view.
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                headerView.getOnHeaderClick().invoke();
                return;

            default:
                i = CalendarDaysView.DEFAULT_MODE;
                CalendarDaysView nextView = daysView;
                Intrinsics.checkNotNullParameter(nextView, "this$0");
                nextView.getOnNextClick().invoke();
                return;
        }

    }

}
