/*
 * Horizontal layout that, once inflated, fills itself with copies of one drawable or one text
 * label, value times. The constructor reads label, icon and count from styled attributes;
 * onFinishInflate uses the icon when present and otherwise the label. Each add method removes
 * existing children first, so calling it again replaces the row rather than adding to it. setValue
 * only stores the count and does not rebuild the children.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.support.AttrIds;
import app.forms.UiExtensionsKt;

import kotlin.ranges.RangesKt;
import com.tds.fismobile.R;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>A view which represents a repeated icon or label a configurable number of times.</p>
 */
public final class RepeatedIconView extends LinearLayout {

    /**
     * The string to repeat for this view
     */
    public final String label;

    /**
     * The icon to repeat for this view
     */
    public final Drawable icon;

    /**
     * <p>The value to use for generation of icons and labels</p>
     * <p>Read from the styled attributes, one when not set there</p>
     */
    public int value;

    public RepeatedIconView(Context context) {
        // Null attributes give the defaults: an empty label, no icon and a count of one.
        this(context, null);
    }

    public RepeatedIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // Indexes 0, 1 and 2 in AttrIds.repeatedIconView give count, icon and label; the array is
        // recycled once all three are read.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, AttrIds.repeatedIconView);
        String string = styledAttrs.getString(2);
        // A missing label becomes an empty string, so the label branch in onFinishInflate runs
        // whenever there is no icon.
        label = string == null ? "" : string;
        icon = styledAttrs.getDrawable(1);
        value = styledAttrs.getInt(0, 1);
        styledAttrs.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (icon != null) {
            Intrinsics.checkNotNull(icon);
            addIcons(icon, value);
        } else if (label != null) {
            Intrinsics.checkNotNull(label);
            addLabels(value, label);
        }
    }

    public final void addIcons(Drawable icon, int times) {
        removeAllViews();
        // until(0, times) is empty when times is zero or negative, so nothing is added; times 3
        // yields 0, 1, 2 and three images.
        IntIterator it = RangesKt.until(0, times).iterator();
        while (it.hasNext()) {
            it.nextInt();
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(icon);
            // Right padding of the margin dimension spaces each copy from the next.
            imageView.setPadding(0, 0, imageView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(imageView);
        }
    }

    public final void addLabels(int times, String label) {
        removeAllViews();
        IntIterator it = RangesKt.until(0, times).iterator();
        while (it.hasNext()) {
            it.nextInt();
            TextView textView = new TextView(getContext());
            textView.setText(label);
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Handler handler = UiExtensionsKt.mainHandler;
            textView.setTextAppearance(R.style.TextDefault_Bold);
            // The color is set after the text appearance, so it overrides any color that style
            // carries.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.primary));
            textView.setPadding(0, 0, textView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(textView);
        }
    }

    public final int getValue() {
        return value;
    }

    /**
     * Callers must call addIcons or addLabels themselves to show the new count.
     */
    public final void setValue(int n) {
        value = n;
    }
}
