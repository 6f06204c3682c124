/*
 * A single tappable action row: a label text view and an image, inflated into this frame from a
 * data-binding layout. The constructor caches both views and seeds the label from styled
 * attributes. setLabel later replaces the label from a string resource and decides whether the
 * image is shown. onFinishInflate copies whatever label is stored into the text view.
 */
package accountlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.support.AttrIds;
import app.databinding.ImageTextBinding2;

import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionItemView extends FrameLayout {
    public final ImageView imageView;
    public String label;
    public final TextView labelView;

    public AccountActionItemView(Context context) {
        super(context, null, 0, 0);
        ImageTextBinding2 binding = ImageTextBinding2.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        TextView textView = binding.textView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.accountItemActionLabel");
        this.labelView = textView;
        ImageView imageView2 = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.accountItemActionImageLabel");
        this.imageView = imageView2;
        // With a null attribute set, the values come only from the context's theme and default
        // style. Index 1 is read as the label, and a missing string becomes an empty label. The
        // array is recycled right after reading.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, AttrIds.attrGroupA);
        String string = obtainStyledAttributes.getString(1);
        this.label = string == null ? "" : string;
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.labelView.setText(this.label);
    }

    public final void setLabel(int i2) {
        String string = getResources().getString(i2);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(valueRes)");
        this.label = string;
        this.labelView.setText(string);
        // 0 is VISIBLE and 8 is GONE. The image appears only when the resolved label equals the
        // interest_options string; for any other label it is hidden and takes no space.
        this.imageView.setVisibility(Intrinsics.areEqual(string, getContext().getString(R.string.interest_options)) ? 0 : 8);
    }
}
