/*
 * Holds the single image view of the landing background item layout. The static inflate builds it
 * from fragment_landing_background_item with no binding component, adding it to root only when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
   public static final int sIncludeIndex = 0;
   public final ImageView imageView;

   public SingleImageBinding(Object bindingComponent, View root, ImageView imageView) {
      super(0, root, bindingComponent);
      this.imageView = imageView;
   }

    public static SingleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SingleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing_background_item, root, attachToRoot, null);
    }
}
