/*
 * Abstract binding base holding a leading icon and a trailing icon, each in its own frame, plus an
 * action frame. The leading and trailing frames are each stored under two field names that point
 * at the same view, and the getters return those same frames.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public final FrameLayout leadingContainer;
    public final FrameLayout trailingContainer;
    public final FrameLayout actionContainer;
    public final ImageView leadingIcon;
    public final FrameLayout leadingIconContainer;
    public final ImageView trailingIcon;
    public final FrameLayout trailingIconContainer;

    /**
     * Argument order: leading icon, leading frame, trailing icon, trailing frame, action frame.
     */
    public ImageFrameBinding(Object object, View view, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        super(0, view, object);
        this.leadingContainer = frameLayout;
        this.trailingContainer = frameLayout2;
        this.leadingIcon = imageView;
        this.leadingIconContainer = frameLayout;
        this.trailingIcon = imageView2;
        this.trailingIconContainer = frameLayout2;
        this.actionContainer = frameLayout3;
    }

    public FrameLayout getLeadingContainer() {
        return leadingIconContainer;
    }

    public FrameLayout getTrailingContainer() {
        return trailingIconContainer;
    }

    public FrameLayout getMenuButton() {
        return actionContainer;
    }
}
