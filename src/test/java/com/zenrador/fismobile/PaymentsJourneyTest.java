package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.billpay.BillPayListViewModel;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.billpay.BillPayListFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 63-68: scheduled bill payments, the bill-pay withdrawal account and online repayment (NorveLio). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJourneyTest extends JourneyTestBase {

    @Test
    public void listsTheScheduledPaymentsAndOpensOneOfThem() {
        ActivityMain main = signedInMain();
        openFromSideMenu(main, "Bill pay");
        assertEquals(R.id.bill_pay_list, mainNav(main).getCurrentDestination().getId());
        RecyclerView list = main.findViewById(R.id.bill_pay_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(R.id.bill_pay_list_details, mainNav(main).getCurrentDestination().getId());
        assertTrue(textShown(mainFragment(main).requireView(), "Harbor Family Medicine"));
    }

    @Test
    public void opensTheRepaymentOverviewFromTheHomeAlert() {
        ActivityMain main = signedInMain();
        View payNow = main.findViewById(R.id.home_due_pay_now);
        waitFor(() -> payNow.isShown());
        payNow.performClick();
        idle();
        assertEquals(R.id.online_repayment_fragment, mainNav(main).getCurrentDestination().getId());
    }

    /** Opens the drawer from the home header and taps the row with the given title. */
    static void openFromSideMenu(ActivityMain main, String title) {
        main.findViewById(R.id.home_menu).performClick();
        settle();
        RecyclerView menu = main.findViewById(R.id.side_menu_list);
        View row = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (textShown(menu.getChildAt(i), title)) {
                row = menu.getChildAt(i);
            }
        }
        assertTrue("no side menu row " + title, row != null);
        row.performClick();
        settle();
    }

    /** Lets the drawer's slide finish. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static boolean textShown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textShown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
