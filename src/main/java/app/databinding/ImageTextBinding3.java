/*
 * Abstract binding base that keeps an icon and a text view from its layout, with a constant
 * DEFAULT_VALUE of 0 set in its static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView rawIcon;
    public final TextView rawText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding3(Object object, View view, ImageView imageView, TextView textView) {
        super(0, view, object);
        this.rawIcon = imageView;
        this.rawText = textView;
    }
}
