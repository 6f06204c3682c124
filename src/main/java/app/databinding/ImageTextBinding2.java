/*
 * Declares the abstract binding for an item with an icon and a text view, and inflates it from the
 * account_item_action layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final ImageView iconView;
    public final TextView textView;

    public ImageTextBinding2(Object component, View root, ImageView iconView, TextView textView) {
        super(0, root, component);
        this.iconView = iconView;
        this.textView = textView;
    }

    /**
     * Delegates to inflateInternal with the layout id, the caller's parent and attach flag, and no
     * binding component. The result is cast to this type, so the layout must yield a binding of
     * it.
     */
    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.account_item_action, root, attachToRoot, null);
    }
}
