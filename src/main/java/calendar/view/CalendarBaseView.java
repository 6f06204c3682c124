/*
 * Abstract TableLayout base for the calendar grids, holding four replaceable callbacks for header,
 * next, previous and value selection. bindItem fills one CalendarItemView with its number, text,
 * text colour and selection circle. Clickable items get an ItemClickListener, which calls the
 * subclass's clearSelection, marks the tapped item and passes its number to onValueSelected.
 * Subclasses inflate their own layouts and decide which rows hold items.
 */
package calendar.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TableLayout;
import android.widget.TextView;

import kotlin.Unit;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.tds.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarBaseView extends TableLayout {

    /**
     * Each default callback only returns Unit, so a tap before any setter runs does nothing; the
     * setters reject null arguments.
     */
    public Function0<Unit> onHeaderClick = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    };

    public Function0<Unit> onNextClick = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    };

    public Function0<Unit> onPrevClick = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    };

    /**
     * The default unboxes the selected value and discards it.
     */
    public Function1<? super Integer, Unit> onValueSelected = new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer integer) {
            int i = integer.intValue();
            return Unit.INSTANCE;
        }
    };

    public CalendarBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ItemClickListener calls this before marking the tapped item, so the subclass must clear the
     * circle on every item it lays out.
     */
    public abstract void clearSelection();

    public final Function0<Unit> getOnHeaderClick() {
        return onHeaderClick;
    }

    public final void setOnHeaderClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        onHeaderClick = function0;
    }

    public final Function0<Unit> getOnNextClick() {
        return onNextClick;
    }

    public final void setOnNextClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        onNextClick = function0;
    }

    public final Function0<Unit> getOnPrevClick() {
        return onPrevClick;
    }

    public final void setOnPrevClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        onPrevClick = function0;
    }

    /**
     * Raw cast: the stored function takes some supertype of Integer, so calling it with an Integer
     * is valid.
     */
    public final Function1<Integer, Unit> getOnValueSelected() {
        return (Function1)onValueSelected;
    }

    public final void setOnValueSelected(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onValueSelected = function1;
    }

    /**
     * Only valueText is null-checked; item is also written to itemView.value.
     */
    public final void bindItem(int item, String valueText, CalendarItemView itemView, boolean selected, boolean isClickable) {
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        itemView.value = item;

        TextView value = itemView.findViewById(R.id.value);
        value.setText(valueText);

        Resources resources = itemView.getResources();
        // Example: isClickable false gives inactive_gray text and removes the click listener, so a
        // greyed item cannot be selected.
        int color = isClickable ? R.color.black : R.color.inactive_gray;
        value.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, color, null));

        itemView.setCircleSelected(selected);

        // Setting null when not clickable clears a listener left by an earlier bind of the same
        // view.
        if (isClickable) {
            itemView.setOnClickListener(new ItemClickListener(this, itemView, item));
        } else {
            itemView.setOnClickListener(null);
        }
    }

}
