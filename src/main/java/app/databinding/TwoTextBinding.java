/*
 * Abstract base that holds two TextViews. Its static inflate inflates
 * selectable_header_details_item and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextView textFirst;

  public final TextView textSecond;

  public TwoTextBinding(Object _bindingComponent, View _root,
      TextView textFirst, TextView textSecond) {
    super(0, _root, _bindingComponent);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout's binding is not of this type.
        return (TwoTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selectable_header_details_item, root, attachToRoot, null);
    }
}
