package app.databinding;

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
        super(_bindingComponent, _root, 0);
        this.frameOne = frameOne;
        this.imageView = imageView;
        this.frameTwo = frameTwo;
        this.label = label;
        this.container = container;
    }
}
