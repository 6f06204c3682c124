package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single image view. 0 goes to the superclass constructor, and Companion is
 * always 0.
 */
public abstract class BaseImageBinding extends ViewDataBinding {
    public static final int Companion;
    public final ImageView imageView;

    static {
        Companion = 0;
    }

    public BaseImageBinding(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
