/*
 * Orders future recurring payments by next run date, earliest first.
 */
package accountactivity

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class PaymentDateComparator : Comparator<FutureRecurringPayment> {
    // Payments without a next run date are compared using a fixed default date in UTC
    override fun compare(o1: FutureRecurringPayment, o2: FutureRecurringPayment): Int {
        // A missing date becomes LocalDate.MIN at midnight, earlier than any real date, so undated
        // payments sort ahead of all dated ones and two undated payments compare equal.
        val date1 = o1.nextRunDate ?: ZonedDateTime.ofLocal(LocalDateTime.of(LocalDate.MIN, LocalTime.MIDNIGHT), ZoneId.of("UTC"), null)
        val date2 = o2.nextRunDate ?: ZonedDateTime.ofLocal(LocalDateTime.of(LocalDate.MIN, LocalTime.MIDNIGHT), ZoneId.of("UTC"), null)
        return date1.compareTo(date2)
    }

}
