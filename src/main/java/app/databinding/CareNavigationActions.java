package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the login header binding: the back image and the header frame.
 */
public abstract class CareNavigationActions extends ViewDataBinding {
    public final ImageView loginBack;
    public final FrameLayout loginHeader;

    public CareNavigationActions(Object bindingComponent, View root, ImageView loginBack, FrameLayout loginHeader) {
        super(bindingComponent, root, 0);
        this.loginBack = loginBack;
        this.loginHeader = loginHeader;
    }
}
