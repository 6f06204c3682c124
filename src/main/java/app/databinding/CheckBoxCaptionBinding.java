/*
 * Holds a check box and its caption for generated subclasses. Unlike the other bindings here, the
 * constructor takes the root first and the binding component last. DEFAULT_INDEX is a constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxCaptionBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final TextView caption;
   public final CheckBox checkBox;

   static {
      DEFAULT_INDEX = 0;
   }

   public CheckBoxCaptionBinding(View root, CheckBox checkBox, TextView caption, Object bindingComponent) {
      super(0, root, bindingComponent);
      this.checkBox = checkBox;
      this.caption = caption;
   }
}
