/*
 * Click handler for the opportunity code entry screen, with kind choosing between two actions.
 * Kind 0 clears the entered code and requests a new one through the fragment's view model. Any
 * other kind navigates to the unable-to-proceed screen, telling it how back should behave. That
 * navigation also drops the code delivery selection destination from the back stack.
 */
package ui.opportunity;

import android.view.View;

import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.tds.fismobile.R;

import kotlin.Pair;

import app.ui.register.UnableToRegisterFragment2;

import app.util2.DialogUtils;
public final class OpportunityEnterCodeClickListener implements View.OnClickListener {
  /**
   * 0 selects the resend action; any other value selects the unable-to-proceed navigation.
   */
  public final int kind;
  public final OpportunityEnterCodeFragment fragment;

  public OpportunityEnterCodeClickListener(OpportunityEnterCodeFragment opportunityEnterCodeFragment, int kind) {
    this.kind = kind;
    this.fragment = opportunityEnterCodeFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        // Clears the entered code and asks for a new one
        this.fragment.getViewModel().getFormState().getCode().set("");
        this.fragment.getViewModel().resendCode();
        return;
      default:
        // The single argument tells the destination which screen its back button should lead to.
        Pair[] arguments = new Pair[1];
        arguments[0] = new Pair<>("BACK_BUTTON_ACTION", UnableToRegisterFragment2.BackButtonAction.OPPORTUNITY_FRAGMENT);
        // The nav options remove the two-factor code delivery selection destination, including
        // itself, before the new screen opens.
        UiExtensionsKt.navigateWithOptions(this.fragment, R.id.two_factor_unable_proceed_action, DialogUtils.toBundle(arguments), TwoFactorCodeDeliveryNavOptions.INSTANCE);
        return;
    }
  }
}
