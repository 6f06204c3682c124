/*
 * Holds the single button of an action-button layout for generated subclasses; the constructor
 * forwards the root and binding component and keeps the button reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
   public final Button actionButton;

   public ActionButtonBinding(Object bindingComponent, View root, Button actionButton) {
      super(0, root, bindingComponent);
      this.actionButton = actionButton;
   }
}
