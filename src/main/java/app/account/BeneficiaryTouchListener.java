/*
 * Handles touches on one row's input field: it marks the row as selected in the fragment, enables
 * editing in the adapter, and sets the field's focusability according to hasPercentage. It returns
 * false, so the field still handles the touch itself.
 */
package app.account;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.BeneficiaryDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener for a beneficiary's percentage field.
 * @see BeneficiaryDetailBinding
 */
public final class BeneficiaryTouchListener implements View.OnTouchListener {
  public final BeneficiariesAdapter adapter;
  public final int position;
  public final ItemViewHolder holder;

  public BeneficiaryTouchListener(BeneficiariesAdapter adapter, int position, ItemViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    Intrinsics.checkNotNullParameter(this.adapter, "this$0");
    Intrinsics.checkNotNullParameter(this.holder, "$holder");
    this.adapter.fragment.selectedIndex = this.position;
    this.adapter.editable = true;
    // selectedIndex was just set to this position, so the equality test holds and the branch
    // depends on hasPercentage alone.
    Integer selectedIndex = this.adapter.fragment.selectedIndex;
    BeneficiaryDetailBinding binding = this.holder.binding;
    if (this.adapter.hasPercentage && selectedIndex != null && selectedIndex == this.position) {
      // The focus request is posted to the main looper, so it runs after this touch has been
      // dispatched rather than inside onTouch.
      binding.inputField.setFocusable(0);
      binding.inputField.setFocusableInTouchMode(this.adapter.focusable);
      (new Handler(Looper.getMainLooper())).post(binding.inputField::requestFocus);
    } else {
      binding.inputField.setFocusable(-1);
      binding.inputField.setFocusableInTouchMode(!this.adapter.focusable);
    }
    return false;
  }
}
