/*
 * Abstract binding that holds one button passed in by a subclass, with no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding3 extends ViewDataBinding {
   public final Button button;

   public SingleButtonBinding3(Object component, View root, Button button) {
      super(0, root, component);
      this.button = button;
   }
}
