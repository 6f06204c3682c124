package accountactivity

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import qj.f_2
import qj.g_2
import qj.h_2
import qj.q_2
import qj.t_2

class PaymentDateComparator : Comparator<FutureRecurringPayment> {
    // Payments without a next run date are compared using a fixed default date in UTC
    override fun compare(o1: FutureRecurringPayment, o2: FutureRecurringPayment): Int {
        // A null next run date is replaced by the same fixed UTC fallback on both sides, so two
        // nulls compare equal.
        val date1 = o1.nextRunDate ?: t_2.V(g_2.O(f_2.n, h_2.o), q_2.n("UTC"), null)
        val date2 = o2.nextRunDate ?: t_2.V(g_2.O(f_2.n, h_2.o), q_2.n("UTC"), null)
        return date1.compareTo(date2)
    }

}
