package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final ImageView imageView;

  public final TextView textView;

  public ImageTextBinding4(Object component,
      View root, ImageView imageView, TextView textView) {
    // Zero observable local fields are passed, so the subclasses start with none.
    super(component, root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
