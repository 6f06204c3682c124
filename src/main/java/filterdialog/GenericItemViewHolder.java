/*
 * Holds one option row's text view, looked up once at creation, and rebinds its title and tap
 * handler each time the row is reused.
 */
package filterdialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ClickDispatchListener;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One option row of a GenericDialogView.
 */
public final class GenericItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final TextView textView;

    public GenericItemViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.text_view);
    }

    /** Shows the item's title; without a listener the row does nothing when tapped. */
    public final void bind(GenericDialogItem item, Function1<? super GenericDialogItem, Unit> listener) {
        this.textView.setText(item.titleRes);
        // A null listener clears the click handler, so a recycled row never keeps the tap action
        // of the item it showed before.
        this.itemView.setOnClickListener(listener == null ? null : new ClickDispatchListener(listener, 4, item));
    }
}
