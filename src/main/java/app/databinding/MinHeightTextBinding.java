/*
 * Abstract binding for a titled layout with a frame, an icon inside an icon container, a title, a
 * footer and a MinHeightEqualWidthTextView. The constructor only stores these six views, and
 * inflate creates the binding from R.layout.view_notification_titled_linear_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public abstract class MinHeightTextBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final ImageView icon;

    public final MinHeightEqualWidthTextView minHeightText;

    public final LinearLayout footer;

    public final LinearLayout iconContainer;

    public final TextView title;

    public static final int DEFAULT_FLAGS = 0;

    public MinHeightTextBinding(Object obj, View view, MinHeightEqualWidthTextView minHeightEqualWidthTextView, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        super(0, view, obj);
        this.minHeightText = minHeightEqualWidthTextView;
        this.frame = frameLayout;
        this.icon = imageView;
        this.iconContainer = linearLayout;
        this.title = textView;
        this.footer = linearLayout2;
    }

    /**
     * Inflates that layout through ViewDataBinding.inflateInternal with no binding component,
     * attaching to root only when attachToRoot is true. The cast throws if the layout yields a
     * different binding type.
     */
    public static MinHeightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MinHeightTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_titled_linear_layout, root, attachToRoot, null);
    }
}
