/*
 * Holds one label TextView for generated subclasses; the constructor forwards the root and binding
 * component and stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final TextView label;

   static {
      DEFAULT_INDEX = 0;
   }

   public LabelBinding2(Object bindingComponent, View root, TextView label) {
      super(0, root, bindingComponent);
      this.label = label;
   }
}
