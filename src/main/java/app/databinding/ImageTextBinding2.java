package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with an icon and a text view and no observable fields.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final ImageView iconView;
    public final TextView textView;

    public ImageTextBinding2(Object component, View root, ImageView iconView, TextView textView) {
        super(component, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}
