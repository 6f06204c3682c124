package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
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
      super(0, root, component);
      this.primaryButton = primaryButton;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.secondaryButton = secondaryButton;
   }

    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot, null);
    }
}
