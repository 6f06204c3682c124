/*
 * A focus listener whose behaviour depends on kind. Kinds 0 and 1 switch a text field between
 * showing its full value and a partial mask. Kind 2 fans one focus event out to a list of
 * listeners. Any other kind manages the hint and currency symbol of a CurrencyEditTextView.
 */
package ui.opportunity;

import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ActionRunnable;

import app.format.CurrencyFormats;
import app.forms.PartialPasswordTransformation;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InputFocusListener implements View.OnFocusChangeListener {
  /**
   * Selects both the branch and the type that target is cast to, so the two must be paired
   * correctly at construction.
   */
  public final int kind;
  public final Object target;

  public InputFocusListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override // android.view.View.OnFocusChangeListener
  public final void onFocusChange(View view, boolean z) {
    switch (this.kind) {
      case 0: {
        // Shows the full value while focused and masks it otherwise
        TextView textView = (TextView) this.target;
        textView.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
        return;
      }
      case 1: {
        // Same masking as case 0, but target must be an AutoSizeFontEditText or the cast throws.
        TextView textView = (AutoSizeFontEditText) this.target;
        textView.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PartialPasswordTransformation.INSTANCE);
        return;
      }
      case 2:
        Handler handler = UiExtensionsKt.mainHandler;
        // Fails fast with an exception if the list was not supplied.
        Intrinsics.checkNotNullParameter(this.target, "$focusListeners");
        // Forwards the focus change to every registered listener
        for (View.OnFocusChangeListener onFocusChangeListener : (List<View.OnFocusChangeListener>) this.target) {
          // Null entries in the list are skipped, so callers may leave gaps.
          if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, z);
          }
        }
        return;
      default: {
        // Hides the hint while editing and restores it afterwards
        CurrencyEditTextView editText = (CurrencyEditTextView) this.target;
        // Caches the current hint before changing it. On focus gain the hint becomes null, so on
        // the following focus loss getHint() is null and the cached hintText is restored
        // unchanged.
        CharSequence hint = editText.getHint();
        if (hint != null) {
          editText.hintText = hint.toString();
        }
        String newHint;
        if (z) {
          // On focus gain the hint is hidden and ensureSymbolPrefix is called on the field.
          editText.ensureSymbolPrefix();
          newHint = null;
        } else {
          // Runs when the field holds nothing but the currency symbol; the follow-up action is
          // posted to the view's queue rather than run inside this callback.
          if (Intrinsics.areEqual(String.valueOf(editText.getText()), CurrencyFormats.currencySymbol)) {
            editText.post(new ActionRunnable(19, editText));
          }
          newHint = editText.hintText;
        }
        editText.setHint(newHint);
        return;
      }
    }
  }
}
