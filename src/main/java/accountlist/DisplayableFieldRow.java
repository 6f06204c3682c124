/*
 * A label/value row built from a DisplayableField. The label and value go into two text views of
 * an inflated layout, an optional drawable is placed at the start of the label, and an info image
 * can open the coverage period dialog. The short constructor passes false and an empty coverage
 * list, so rows made through it never show the info image. getFieldInfo reads back only the two
 * texts and leaves the other field properties null.
 */
package accountlist;

import android.view.View;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.databinding.ImageTextBinding;

import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;
import com.zenrador.fismobile.repository.model.account.DisplayableField;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayableFieldRow extends LinearLayout {
    public final ImageTextBinding binding;

    public DisplayableFieldRow(Context context, DisplayableField displayableField) {
        this(context, displayableField, false, EmptyList.INSTANCE, 0, 0.0d);
    }

    private final DisplayableField getFieldInfo() {
        CharSequence text = this.binding.titleText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.infoField.text");
        CharSequence text2 = this.binding.subtitleText.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "binding.infoValue.text");
        return new DisplayableField(text.toString(), text2.toString(), null, null, null, null);
    }

    private final void setFieldInfo(DisplayableField displayableField) {
        this.binding.titleText.setText(displayableField.getLabel());
        this.binding.subtitleText.setText(displayableField.getValue());
    }

    public DisplayableFieldRow(Context context, DisplayableField displayableField, boolean z, List<CoveragePeriodInfo> list, int i2, double d) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(displayableField, "fieldInfo");
        Intrinsics.checkNotNullParameter(list, "cpiList");
        ImageTextBinding inflated = ImageTextBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        setFieldInfo(displayableField);
        Drawable drawable = null;
        // The drawable id getter is called twice, and the null check above is what lets
        // checkNotNull pass. getDrawable may return null, in which case no tint or icon is
        // applied.
        if (displayableField.getDrawableLabelId() != null) {
            Integer drawableLabelId = displayableField.getDrawableLabelId();
            Intrinsics.checkNotNull(drawableLabelId);
            drawable = ContextCompat.getDrawable(context, drawableLabelId.intValue());
            if (drawable != null && displayableField.getDrawableTint() != null) {
                // mutate gives this drawable its own state, so the tint does not change other uses
                // of the same resource.
                drawable = drawable.mutate();
                Integer drawableTint = displayableField.getDrawableTint();
                Intrinsics.checkNotNull(drawableTint);
                DrawableCompat.setTint(drawable, drawableTint.intValue());
            }
        }
        if (drawable != null) {
            this.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            // With an icon and an empty label, the value view wraps its content, the weight sum is
            // reset, and the value text is start-aligned with a half-margin left padding.
            if (displayableField.getLabel().length() == 0) {
                TextView textView = this.binding.subtitleText;
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                setWeightSum(0.0f);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                textView.setPadding(textView.getResources().getDimensionPixelSize(R.dimen.half_margin), 0, 0, 0);
            }
        }
        // the result of this comparison decides whether the info icon is shown
        boolean showsInfoIcon = false;
        // Worked case: z true with the label equal to the account_spent string gives true. z
        // false, an empty label or any other label gives false.
        if (z && displayableField.getLabel().length() > 0) {
            showsInfoIcon = Intrinsics.areEqual(displayableField.getLabel(), context.getString(R.string.account_spent));
        }
        // The info icon is shown only on the spent row with coverage data, and is given the coverage period listener.
        ImageView imageView = this.binding.image;
        imageView.setVisibility(showsInfoIcon ? View.VISIBLE : View.GONE);
        // The listener is attached whether or not the image is visible. A GONE view receives no
        // taps, so the listener only acts where the image is shown.
        imageView.setOnClickListener(new CoveragePeriodClickListener(list, i2, d, context));
    }
}
