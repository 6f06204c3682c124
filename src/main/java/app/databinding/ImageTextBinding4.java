/*
 * Holds an ImageView and a TextView for a binding layout. inflate() inflates
 * R.layout.adapter_account_details_menu_item through ViewDataBinding and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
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
    super(0, root, component);
    this.imageView = imageView;
    this.textView = textView;
  }

    public static ImageTextBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast only works if the binding generated for that layout extends this class; any
        // other binding type makes it throw ClassCastException.
        return (ImageTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_account_details_menu_item, root, attachToRoot, null);
    }
}
