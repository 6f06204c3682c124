/*
 * A no-argument callback that empties the horizontal menu on the transaction details screen. It
 * returns Unit whether or not anything was cleared.
 */
package transactions.ui;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import app.databinding.TransactionDetailBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearMenuAction extends Lambda implements Function0 {
  public final TransactionDetailsFragment fragment;

  public ClearMenuAction(TransactionDetailsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // The binding is null when the fragment has no view, and the menu view is checked too, so a
    // call after the view is gone does nothing.
    TransactionDetailBinding binding = fragment.getBinding();
    if (binding != null) {
      HorizontalMenuView menuView = binding.menuView;
      if (menuView != null) {
        menuView.clearMenuItems();
      }
    }
    return Unit.INSTANCE;
  }
}
