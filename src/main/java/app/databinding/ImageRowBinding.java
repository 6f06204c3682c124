/*
 * Declares an abstract binding for a row with a root LinearLayout, an icon and a nested
 * OutlineProgressLayoutBinding. inflate builds it from account_list_item and attaches it to the
 * given parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    /**
     * Binding of an included layout; its views are reached through this object rather than through
     * fields of this class.
     */
    public final OutlineProgressLayoutBinding itemBinding;
    public final LinearLayout rootLayout;
    public final ImageView iconView;

    public ImageRowBinding(Object bindingComponent, View rootView, LinearLayout rootLayout, ImageView iconView, OutlineProgressLayoutBinding itemBinding) {
        super(1, rootView, bindingComponent);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemBinding = itemBinding;
    }

    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImageRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_list_item, root, attachToRoot, null);
    }
}
