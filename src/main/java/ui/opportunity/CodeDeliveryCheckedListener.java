/*
 * Keeps a single selected delivery option in a VerificationCodeForm in step with a group of
 * checkable buttons, one listener per button. Checking a button stores its index in selectedIndex
 * and its option text in selectedOption. Unchecking the button that is currently selected
 * re-checks it, so the group cannot end up with nothing chosen. The form is either the target
 * itself or is reached through a SignUpVerificationFragment's view model. Both branches apply the
 * same rules.
 */
package ui.opportunity;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import java.util.List;

import app.signup.VerificationCodeForm;

import kotlin.collections.CollectionsKt;

public final class CodeDeliveryCheckedListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Selects how target is cast: 0 means a VerificationCodeForm, and any other value means a
   * SignUpVerificationFragment.
   */
  public final int kind;
  public final Object target;
  /**
   * Position of this listener's button in the group; 0 stands for the entry with no option text.
   */
  public final int index;

  public CodeDeliveryCheckedListener(int index, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.index = index;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    String option = null;
    switch (this.kind) {
      case 0: {
        VerificationCodeForm form = (VerificationCodeForm) this.target;
        ObservableInt selectedIndex = form.selectedIndex;
        // Read before any change, so the uncheck branch compares against the selection as it was
        // when the event fired.
        int current = selectedIndex.get();
        if (z) {
          selectedIndex.set(index);
          ObservableField<String> selectedOption = form.selectedOption;
          if (index != 0) {
            List<String> options = form.options.get();
            if (options != null) {
              // Button index n maps to options[n-1]; with two options, index 3 gives null from
              // getOrNull instead of throwing.
              option = CollectionsKt.getOrNull(options, index - 1);
            }
          }
          // Set even when option is null, which clears a stale value when index 0 or an
          // out-of-range index is chosen.
          selectedOption.set(option);
        } else if (current == index) {
          // The selected option cannot be unchecked
          compoundButton.setChecked(true);
        }
        return;
      }
      default: {
        SignUpVerificationFragment fragment = (SignUpVerificationFragment) this.target;
        // The form is fetched again from the view model here and in the checked branch rather than
        // cached in this listener.
        int current = fragment.getViewModel().verification.codeForm.selectedIndex.get();
        if (z) {
          VerificationCodeForm form = fragment.getViewModel().verification.codeForm;
          form.selectedIndex.set(index);
          ObservableField<String> selectedOption = form.selectedOption;
          if (index != 0) {
            List<String> options = form.options.get();
            if (options != null) {
              option = CollectionsKt.getOrNull(options, index - 1);
            }
          }
          selectedOption.set(option);
        } else if (current == index) {
          compoundButton.setChecked(true);
        }
        return;
      }
    }
  }
}
