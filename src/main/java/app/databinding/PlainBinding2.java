/*
 * Base for bindings with no named views; it only forwards the root and binding component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
   public PlainBinding2(View root, Object bindingComponent) {
      super(0, root, bindingComponent);
   }
}
