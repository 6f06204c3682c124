/*
 * Binds a date filter item to a row holding a labelled text, an arrow container and a calendar
 * picker. The text shows the stored Date, formatted with the short-month format. The picker is
 * preset to that date, or to today, and limited to the item's start and end bounds. The arrow gets
 * a click dispatcher built with this holder. Picking a date goes through DateSelectionHandler,
 * which updates the item and the text and swaps the picker back for the labelled row.
 */
package filterdialog;

import android.view.View;
import android.widget.TextView;

import app.format.DateFormats;
import app.format.DateUtils;
import app.repayment.ViewClickDispatcher;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

import java.util.Date;

public final class DateViewHolder extends BaseViewHolder {
    public final ArrowedContainerView arrowView;
    public final TextView dateText;
    public final HorizontalLabeledContainerView labelContainer;
    public final DatePickerView datePicker;

    public DateViewHolder(View itemView) {
        super(itemView);
        this.labelContainer = (HorizontalLabeledContainerView) itemView.findViewById(R.id.filter_dialog_item_date_text_container);
        this.arrowView = (ArrowedContainerView) itemView.findViewById(R.id.filter_dialog_item_date_text_arrow);
        this.dateText = (TextView) itemView.findViewById(R.id.filter_dialog_item_date_text);
        this.datePicker = (DatePickerView) itemView.findViewById(R.id.filter_dialog_item_date_picker);
    }

    @Override // filterdialog.BaseViewHolder
    public final void bind(FilterItem item, final boolean hasNext) {
        final DateItem<?> dateItem = (DateItem<?>) item;
        this.labelContainer.setLabel(dateItem.title);

        Date currentDate;
        // A value that is not a Date, including null, is treated as no date.
        if (!(dateItem.value instanceof Date)) {
            currentDate = null;
        } else {
            currentDate = (Date) dateItem.value;
        }

        // With no date stored, the text is cleared.
        if (currentDate != null) {
            TextView dateView = this.dateText;

            org.threeten.bp.format.DateTimeFormatter formatter = DateFormats.shortMonthFormatter;
            org.threeten.bp.LocalDate localDate = DateUtils.toLocalDate(currentDate);

            dateView.setText(formatter.format(localDate));
        } else {
            this.dateText.setText("");
        }

        // A new dispatcher is built on each bind, so a reused holder's arrow always refers to this
        // holder.
        ViewClickDispatcher clickDispatcher = new ViewClickDispatcher(28, this);

        ArrowedContainerView arrow = this.arrowView;
        arrow.setOnClickListener(clickDispatcher);

        Date selectedDate;
        // The same type check is repeated, this time to choose the picker's preselected day.
        if (!(dateItem.value instanceof Date)) {
            selectedDate = null;
        } else {
            selectedDate = (Date) dateItem.value;
        }

        org.threeten.bp.LocalDate selected;
        if (selectedDate != null) {
            selected = DateUtils.toLocalDate(selectedDate);
        } else {
            // With no stored date, the picker opens on today.
            selected = org.threeten.bp.LocalDate.now();
        }

        DatePickerView picker = this.datePicker;
        picker.setSelectedDate(selected);

        // Missing range bounds fall back to today
        org.threeten.bp.LocalDate rangeStart;
        if (dateItem.startValue == null) {
            rangeStart = org.threeten.bp.LocalDate.now();
        } else {
            rangeStart = dateItem.startValue;
        }

        org.threeten.bp.LocalDate rangeEnd;
        if (dateItem.endValue == null) {
            rangeEnd = org.threeten.bp.LocalDate.now();
        } else {
            rangeEnd = dateItem.endValue;
        }

        // The range includes both bounds. For example, with both bounds missing it covers only
        // today.
        picker.setActiveDateRange(kotlin.ranges.RangesKt.rangeTo(rangeStart, rangeEnd));

        // Each bind installs a handler tied to the current item, replacing the one a reused holder
        // had before.
        DateSelectionHandler selectionHandler = new DateSelectionHandler(dateItem, this);

        picker.setOnDateSelection(selectionHandler);
    }

}
