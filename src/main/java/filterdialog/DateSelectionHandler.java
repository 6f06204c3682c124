package filterdialog;

import app.core.DateConverter;
import app.forms.UiExtensionsKt;
import app.format.DateFormats;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import java.util.Date;

/**
 * Runs when a day is picked: it stores the date, shows it formatted, then hides the picker and
 * shows the label row again.
 */
public final class DateSelectionHandler extends nf.j_2 implements mf.l_2 {
    public final DateItem<?> item;
    public final DateViewHolder holder;

    public DateSelectionHandler(DateItem<?> item, DateViewHolder holder) {
        super(1);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object m(Object p1) {
        qj.f_2 selected = (qj.f_2) p1;

        // The picked local date is turned into a Date before storing, because bind reads the value
        // back only as a Date.
        Date date = DateConverter.toDate(selected.G(qj.q_2.r()).B());
        this.item.value = date;
        this.holder.dateText.setText(DateFormats.shortMonthFormatter.b(selected));
        DatePickerView pickerView = this.holder.datePicker;
        // The picker is hidden before the label is shown, so only one of the two is visible at a
        // time.
        UiExtensionsKt.hide(pickerView);
        HorizontalLabeledContainerView containerView = this.holder.labelContainer;
        UiExtensionsKt.show(containerView);
        return bf.q_2.a;
    }
}
