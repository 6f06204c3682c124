/*
 * Abstract binding that holds an icon ImageView and a label TextView, with no observable fields.
 * inflate inflates view_remembered_user through ViewDataBinding.inflateInternal without a binding
 * component and casts the result, so the layout must produce a binding of this type or the cast
 * throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView iconImage;
    public final TextView labelText;

    public IconLabelBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView labelText) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (IconLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remembered_user, root, attachToRoot, null);
    }
}
