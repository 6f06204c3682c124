/*
 * Abstract binding that holds a label, an icon and a value view, with no data variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
   public IconLabelBinding2(Object _bindingComponent, View _root, TextView labelView, ImageView iconView, TextView valueView) {
      super(0, _root, _bindingComponent);
      this.labelView = labelView;
      this.iconView = iconView;
      this.valueView = valueView;
   }

   public final ImageView iconView;
   public final TextView labelView;
   public final TextView valueView;

   public static final int sBindingIndex = 0;

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * layout parameters from a parent.
     */
    public static IconLabelBinding2 inflate(LayoutInflater inflater) {
        return (IconLabelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_problems, null, false, null);
    }
}
