/*
 * A FrameLayout that inflates view_receipt_item into itself on creation and looks up the receipt
 * icon, day text and year text views. It throws if any of the three ids is missing from that
 * layout.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tds.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptItemView extends FrameLayout {
	public ReceiptItemView(Context context) {
		super(context, null, 0, 0);
		// With attachToRoot true, the inflated views become children of this FrameLayout.
		LayoutInflater.from(context).inflate(R.layout.view_receipt_item, this, true);
		View view = findViewById(R.id.receipt_icon);
		Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.receipt_icon)");
		ImageView receiptIcon = (ImageView) view;
		view = findViewById(R.id.day_text);
		Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.day_text)");
		TextView dayText = (TextView) view;
		view = findViewById(R.id.year_text);
		Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.year_text)");
		TextView yearText = (TextView) view;
	}
}
