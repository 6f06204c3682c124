package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding an icon and a label.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView iconImage;
    public final TextView labelText;

    public IconLabelBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView labelText) {
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
