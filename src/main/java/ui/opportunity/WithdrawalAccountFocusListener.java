/*
 * A focus listener that shows an account number field in full while focused and applies a partial
 * mask when focus leaves.
 */
package ui.opportunity;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.forms.PartialPasswordTransformation;

public final class WithdrawalAccountFocusListener implements View.OnFocusChangeListener {
  public final int kind;
  public final EditText text;

  public WithdrawalAccountFocusListener(EditText editText) {
    // kind defaults to 0.
    this(editText, 0);
  }

  public WithdrawalAccountFocusListener(EditText editText, int kind) {
    this.kind = kind;
    this.text = editText;
  }

  @Override // android.view.View.OnFocusChangeListener
  public final void onFocusChange(View view, boolean z) {
    TextView textView = this.text;
    switch (this.kind) {
      case 0:
        // Shows the full value while focused and masks it otherwise
        textView.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
        return;
      // This branch does the same as case 0, so kind does not change the behaviour.
      default:
        textView.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
        return;
    }
  }
}
