package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the header layout binding: its container and menu icon.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView headerMenu;

    public LayoutHeaderBinding(Object bindingComponent, View root, LinearLayout container, ImageView headerMenu) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.headerMenu = headerMenu;
    }
}
