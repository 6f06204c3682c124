/*
 * Writes a row's typed percentage back into the adapter's list. It only acts for the row the
 * fragment has selected, and only while the adapter's editable flag is TRUE, so text changes in
 * other rows are ignored.
 */
package app.account;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for changes in the percentage field, updating the beneficiary's percentage.
 * @see BeneficiariesAdapter
 */
public final class PercentageTextWatcher implements TextWatcher {
  public final BeneficiariesAdapter adapter;
  public final int position;

  public PercentageTextWatcher(BeneficiariesAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    Intrinsics.checkNotNullParameter(s, "s");
    Integer selectedIndex = this.adapter.fragment.selectedIndex;
    if (selectedIndex != null) {
      int selected = selectedIndex;
      // areEqual against Boolean.TRUE treats a null editable as false.
      if (selected == this.position && Intrinsics.areEqual(this.adapter.editable, Boolean.TRUE)) {
        boolean hasText;
        if (s.toString().length() > 0) {
          hasText = true;
        } else {
          hasText = false;
        }

        // Non-empty text goes through Integer.parseInt, which throws NumberFormatException on
        // anything but an optionally signed decimal int. The fragment then recomputes from the
        // list, and the refresh is posted so it runs after this callback returns. Clearing the
        // field stores 0 without telling the fragment or refreshing.
        if (hasText) {
          this.adapter.beneficiaries.get(this.position).setPercentage(Integer.parseInt(s.toString()));
          this.adapter.fragment.handleUpdatedDetails(this.adapter.beneficiaries);
          (new Handler(Looper.getMainLooper())).post(this.adapter::notifyDataSetChanged);
        } else {
          this.adapter.beneficiaries.get(this.position).setPercentage(0);
        }
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(s, "s");
  }
}
