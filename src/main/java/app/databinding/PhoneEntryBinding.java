/*
 * Exposes the views of a phone entry layout and declares a setter for its AccountViewModel, which
 * a concrete subclass implements. Several fields are extra names for the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

import app.opportunity.AccountViewModel;

public abstract class PhoneEntryBinding extends ViewDataBinding {
   /**
    * The alias pairs are phoneNumberEditText and phoneNumberField, header and titledLayout,
    * secondaryText and titleText, and helperText and subtitleText. confirmButton, button and
    * continueButton are all one view.
    */
   public final PhoneNumberEditText phoneNumberEditText;
   public final Button confirmButton;
   public final TitledLinearLayout header;
   public final TextView secondaryText;
   public final TextView helperText;
   public final Button button;
   /**
    * Not final and not set by the constructor, so it stays null until something assigns it.
    */
   public AccountViewModel phoneInput;
   public final PhoneNumberEditText phoneNumberField;
   public final TextView errorText;
   public final Button continueButton;
   public final OnboardingSkipButtonView skipButton;
   public final TitledLinearLayout titledLayout;
   public final TextView titleText;
   public final TextView subtitleText;

   /**
    * errorText, titleText and subtitleText are all TextViews, so swapping any two of them still
    * compiles but binds the wrong view to each alias.
    */
   public PhoneEntryBinding(Object component, View root, PhoneNumberEditText phoneNumberField, TextView errorText,
         Button continueButton, OnboardingSkipButtonView skipButton, TitledLinearLayout titledLayout,
         TextView titleText, TextView subtitleText) {
      super(2, root, component);
      this.phoneNumberEditText = phoneNumberField;
      this.confirmButton = continueButton;
      this.header = titledLayout;
      this.secondaryText = titleText;
      this.helperText = subtitleText;
      this.button = continueButton;
      this.phoneNumberField = phoneNumberField;
      this.errorText = errorText;
      this.continueButton = continueButton;
      this.skipButton = skipButton;
      this.titledLayout = titledLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setPhoneInput(AccountViewModel phoneInput);

    public static PhoneEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component; the cast requires the layout's binding to extend
        // this class.
        return (PhoneEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_add_mobile_phone, root, attachToRoot, null);
    }
}
