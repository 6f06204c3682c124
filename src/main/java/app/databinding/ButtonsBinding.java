package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for two buttons and three texts, with no variables.
 */
public abstract class ButtonsBinding extends ViewDataBinding {
   public final Button primaryButton;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final Button secondaryButton;

   public ButtonsBinding(Object component, View root, Button primaryButton, TextView firstText, TextView secondText,
         TextView thirdText, Button secondaryButton) {
      // Zero observed fields: none of these views is a source of change notifications.
      super(component, root, 0);
      this.primaryButton = primaryButton;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.secondaryButton = secondaryButton;
   }
}
