/*
 * Abstract holder for a confirmation layout with cancel, submit and confirm buttons, a progress
 * bar, a titled container, and title and message texts, plus the VerificationCodeForm it displays.
 * Concrete bindings implement setViewModel. inflate creates the binding for
 * R.layout.fragment_two_fa_verification_confirmation under a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.signup.VerificationCodeForm;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class SubmitConfirmBindingBase extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  public final Button cancelButton;
  public final TitledLinearLayout container;
  public final Button confirmButton;
  public final TextView messageText;
  public final ProgressBar progressBar;
  public final Button submitButton;
  public final TextView titleText;

  /**
   * Stays null until a value is assigned.
   */
  public VerificationCodeForm viewModel;

  public SubmitConfirmBindingBase(Object bindingComponent, View root, Button cancelButton,
      ProgressBar progressBar, Button submitButton, TitledLinearLayout container,
      TextView titleText, TextView messageText, Button confirmButton) {
    super(2, root, bindingComponent);
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(VerificationCodeForm viewModel);

    public static SubmitConfirmBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root; the cast succeeds only
        // if the layout's binding extends this class.
        return (SubmitConfirmBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
    }
}
