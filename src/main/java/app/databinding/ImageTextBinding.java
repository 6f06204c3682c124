/*
 * Abstract binding for the row layout loaded by inflate. It keeps an image and two text views in
 * final fields and passes 0 to ViewDataBinding. Its constructor takes the root first and the
 * component last, the reverse of the other abstract bindings here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(View root,
                             ImageView image,
                             TextView titleText,
                             TextView subtitleText,
                             Object component) {
        super(0, root, component);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.image = image;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and casts the result to this type.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_info_row, root, attachToRoot, null);
    }
}
