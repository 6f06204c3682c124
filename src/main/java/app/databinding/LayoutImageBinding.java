/*
 * Abstract binding that keeps a container LinearLayout and an icon, which is a TextView, both set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView icon;

    public LayoutImageBinding(Object obj, View view, LinearLayout linearLayout, TextView imageView) {
        super(0, view, obj);
        this.container = linearLayout;
        this.icon = imageView;
    }
}
