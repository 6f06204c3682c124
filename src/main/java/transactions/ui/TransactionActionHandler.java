/*
 * Dispatches a filter menu item picked on the transaction details screen, using the action stored
 * in its detail. ADD_RECEIPT shows the upload view model's receipt dialog, built over the
 * fragment's media, document and camera launchers. MARK_AS_INELIGIBLE shows a No/Yes confirmation
 * whose answer goes to RefreshMenuAction. Any other detail is ignored, and Unit is returned.
 */
package transactions.ui;

import accountactivity2.AccountActivityAction;

import app.base.BaseActivity;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.tds.fismobile.R;

import kotlin.Unit;

import app.dialog.AlertDialogFragment;

import app.forms.UiExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.receipt.ReceiptDialogViewModel;

import app.widget.FilterMenuItem;

public final class TransactionActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
  public final TransactionDetailsFragment fragment;

  public TransactionActionHandler(TransactionDetailsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(Object object) {
    FilterMenuItem it = (FilterMenuItem) object;
    Intrinsics.checkNotNullParameter(it, "it");
    AccountActivityAction addReceiptAction = AccountActivityAction.ADD_RECEIPT;
    TransactionDetailsFragment fragment = this.fragment;
    Object action = it.detail;
    // The actions are compared with ==, so detail must be the very same constant object.
    if (action == addReceiptAction) {
      ReceiptDialogViewModel viewModel = fragment.getUploadViewModel();
      // Passed to the dialog as its last argument; when invoked, it clears the horizontal menu.
      ClearMenuAction onDismiss = new ClearMenuAction(fragment);
      // The dialog is shown in the fragment's child fragment manager under the tag ReceiptDialog.
      viewModel.receiptDialog(fragment.pickMediaLauncher,
          fragment.pickDocumentLauncher,
          fragment.takePictureLauncher,
          onDismiss).show(fragment.getChildFragmentManager(), "ReceiptDialog");
    } else if (action == AccountActivityAction.MARK_AS_INELIGIBLE) {
      BaseActivity<?> activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
      // The button labels are No then Yes, in that order, which matches RefreshMenuAction acting
      // only on answer 1.
      AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(fragment.getString(
          R.string.mark_as_ineligible_desc),
          null,
          (String[]) new String[]{fragment.getString(R.string.No), fragment.getString(R.string.Yes)},
          true,
          true,
          AlertDialogFragment.Orientation.HORIZONTAL,
          new RefreshMenuAction(
              fragment));
      activity.showDialog(dialog, true);
    }
    return Unit.INSTANCE;
  }
}
