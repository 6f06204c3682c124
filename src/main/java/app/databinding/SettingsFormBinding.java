/*
 * Abstract binding that holds the views of a login settings form together with the login view
 * model, and reserves seven local observable slots for an implementing subclass. Six of the views
 * are stored twice, under two field names each.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {
  public final TextView biometricButton;
  public final Button signInButton;
  public final FrameLayout accountsButton;
  public final View contentView;
  public final TextView passwordErrorText;
  public final TripleValueBinding toggleFooterView;
  public static final int DEFAULT_FLAGS;

  public LoginViewModel viewModel;

  public final TextView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final Button actionButton;

  public final EditText inputField;

  public final SwitchCompat switchOne;

  public final SwitchCompat switchTwo;

  public final FrameLayout frameContainer;

  public final View dividerView;

  public final TextView footerView;

  public final TripleValueBinding includedBinding;

  public final EditText secondInput;

  public final Button secondButton;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Each pair of fields set from one parameter refers to the same object: biometricButton and
   * imageView, signInButton and actionButton, accountsButton and frameContainer, contentView and
   * dividerView, passwordErrorText and footerView, toggleFooterView and includedBinding. Code may
   * use either name and reaches the same view.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, TextView imageView,
      TextView titleView, TextView subtitleView, Button actionButton, EditText inputField,
      SwitchCompat switchOne, SwitchCompat switchTwo, FrameLayout frameContainer, View dividerView,
      TextView footerView, TripleValueBinding includedBinding, EditText secondInput,
      Button secondButton) {
    super(7, _root, _bindingComponent);
    this.biometricButton = imageView;
    this.signInButton = actionButton;
    this.accountsButton = frameContainer;
    this.contentView = dividerView;
    this.passwordErrorText = footerView;
    this.toggleFooterView = includedBinding;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.frameContainer = frameContainer;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.includedBinding = includedBinding;
    this.secondInput = secondInput;
    this.secondButton = secondButton;
  }

  /**
   * This has no body here, so the viewModel field is filled only by an implementing subclass.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
