package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the back button and its container for layouts that have no binding expressions.
 */
public abstract class ImageContainerBinding extends ViewDataBinding {
   public final FrameLayout headerView;
   public final FrameLayout container;
   public final TextView logoImage;

   public ImageContainerBinding(Object bindingComponent, View root, TextView logoImage, FrameLayout container) {
      super(0, root, bindingComponent);
      this.headerView = container;
      this.logoImage = logoImage;
      this.container = container;
   }
}
