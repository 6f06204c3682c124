/*
 * Callback handed to the date picker. When a LocalDate is chosen, it stores that day in the item
 * as a java.util.Date at the start of the day in the device's default zone. It then shows the date
 * in the holder's text with the short-month format, hides the picker and shows the labelled row
 * again.
 */
package filterdialog;

import org.threeten.bp.DateTimeUtils;
import app.forms.UiExtensionsKt;
import app.format.DateFormats;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import java.util.Date;

public final class DateSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DateItem<?> item;
    public final DateViewHolder holder;

    public DateSelectionHandler(DateItem<?> item, DateViewHolder holder) {
        // Arity one matches Function1, the single LocalDate argument.
        super(1);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        org.threeten.bp.LocalDate selected = (org.threeten.bp.LocalDate) p1;

        // The stored Date is local midnight of the chosen day, so its instant depends on the
        // system zone at selection time.
        Date date = DateTimeUtils.toDate(selected.atStartOfDay(org.threeten.bp.ZoneId.systemDefault()).toInstant());
        this.item.value = date;
        this.holder.dateText.setText(DateFormats.shortMonthFormatter.format(selected));
        DatePickerView pickerView = this.holder.datePicker;
        UiExtensionsKt.hide(pickerView);
        HorizontalLabeledContainerView containerView = this.holder.labelContainer;
        UiExtensionsKt.show(containerView);
        // Returns Unit because the picker expects a Kotlin function with no result.
        return kotlin.Unit.INSTANCE;
    }
}
