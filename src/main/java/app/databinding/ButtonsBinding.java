/*
 * Exposes the buttons and text views of one layout and inflates that layout into this binding
 * type. Several fields share one view, and two views are found by id during construction instead
 * of being passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
   public final TextView phoneNumberView;
   public final TextView phoneNumber;
   public final Button goodbuySavingCardEntryButton;
   public final Button goodbuySetupButton;
   public final Button goodbuyInfoButton;
   public final TextView goodbuyMemberId;
   public final TextView goodbuyScaCard;
   public final Button primaryButton;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final Button secondaryButton;

   public ButtonsBinding(Object component, View root, Button primaryButton, TextView firstText, TextView secondText,
         TextView thirdText, Button secondaryButton) {
      super(0, root, component);
      // phoneNumberView and phoneNumber both alias thirdText, and the fields below reuse
      // primaryButton, secondaryButton and secondText under other names.
      this.phoneNumberView = thirdText;
      this.phoneNumber = thirdText;
      this.goodbuySavingCardEntryButton = secondaryButton;
      this.goodbuySetupButton = primaryButton;
      // findViewById returns null when root holds no view with that id, so this field and the one
      // two lines down may be null and callers should check them before use.
      this.goodbuyInfoButton = root.findViewById(R.id.goodbuy_info_button);
      this.goodbuyMemberId = secondText;
      this.goodbuyScaCard = root.findViewById(R.id.savingCardView);
      this.primaryButton = primaryButton;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.secondaryButton = secondaryButton;
   }

    /**
     * The cast succeeds only when the layout's generated binding class is a ButtonsBinding; no
     * binding component is passed.
     */
    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot, null);
    }
}
