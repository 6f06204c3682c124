/*
 * Click handler for the opportunity view account screen, with kind choosing between two actions.
 * Kind 0 navigates to the edit withdrawal account destination. Any other kind shows a No/Yes
 * dialog whose answer goes to ViewAccountStateLambda, which deletes the direct deposit account
 * when the answer is Yes.
 */
package ui.opportunity;

import android.view.View;

import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.tds.fismobile.R;

public final class ViewAccountClickListener implements View.OnClickListener {
  /**
   * 0 selects editing; any other value selects the delete confirmation.
   */
  public final int kind;
  public final OpportunityViewAccountFragment fragment;

  public ViewAccountClickListener(OpportunityViewAccountFragment opportunityViewAccountFragment, int kind) {
    this.kind = kind;
    this.fragment = opportunityViewAccountFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        // Goes through navigateIfNotCurrent rather than a plain navigate call.
        UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.edit_withdrawal_account);
        return;
      default:
        // Asks for confirmation before deleting the direct deposit account
        BaseActivity<?> activity = UiExtensionsKt.requireBaseActivityFromFragment(this.fragment);
        String message = this.fragment.getString(R.string.delete_direct_deposit_account_desc);
        // Order matters: No is at index 0 and Yes at index 1, and ViewAccountStateLambda treats 1
        // as the confirmation.
        String[] buttons = new String[2];
        buttons[0] = this.fragment.getString(R.string.No);
        buttons[1] = this.fragment.getString(R.string.Yes);
        AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(message, null, buttons, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new ViewAccountStateLambda(this.fragment));
        activity.showDialog(dialog, true);
        return;
    }
  }
}
