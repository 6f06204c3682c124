/*
 * Holds one receipt row's views together with the function for clicks on a receipt row. The
 * constructor looks up the day label, the year label and the receipt container once, so
 * MixedListAdapter only has to set text and a listener when it binds. Each lookup is null-checked,
 * so a layout missing any of these ids fails when the holder is created, and the exception names
 * the lookup.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.tds.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ReceiptItemView;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final Function1<ReceiptItem, Unit> clickListener;
    public final TextView dayText;
    public final LinearLayout receiptView;
    public final TextView yearText;

    /**
     * Throws straight away if no click function is passed, before any views are looked up.
     */
    public ReceiptViewHolder(ReceiptItemView itemView, Function1 itemClickListener) {
        super((View) itemView);
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.clickListener = itemClickListener;
        View dayView = itemView.findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(dayView, "view.findViewById(R.id.day_text)");
        this.dayText = (TextView) dayView;
        View yearView = itemView.findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(yearView, "view.findViewById(R.id.year_text)");
        this.yearText = (TextView) yearView;
        View receiptContainer = itemView.findViewById(R.id.receipt);
        Intrinsics.checkNotNullExpressionValue(receiptContainer, "view.findViewById(R.id.receipt)");
        this.receiptView = (LinearLayout) receiptContainer;
    }
}
