package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Layout with a single image view and no variables; it is included at index 0.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
   public static final int sIncludeIndex = 0;
   public final ImageView imageView;

   public SingleImageBinding(Object bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }
}
