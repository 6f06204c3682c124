/*
 * Provides typed access to the parts of a titled linear layout: two frames, an image, a label and
 * the inner container. It declares no variables, so a caller inflates it and then works with the
 * public view fields directly.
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

public abstract class ContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameOne;
    public final ImageView imageView;
    public final FrameLayout frameTwo;
    public final TextView label;
    public final LinearLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerBinding(Object _bindingComponent, View _root, FrameLayout frameOne, ImageView imageView, FrameLayout frameTwo, TextView label, LinearLayout container) { 
        // Zero observable slots, because nothing in this binding is observed.
        super(0, _root, _bindingComponent);
        this.frameOne = frameOne;
        this.imageView = imageView;
        this.frameTwo = frameTwo;
        this.label = label;
        this.container = container;
    }

    /**
     * Inflates R.layout.view_titled_linear_layout; as with LayoutInflater, root may be null when
     * attachToRoot is false.
     */
    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_titled_linear_layout, root, attachToRoot, null);
    }
}
