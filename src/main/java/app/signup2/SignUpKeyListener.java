/*
 * Turns an Enter key press in the main sign-up form into a click on its submit button, so keyboard
 * submission follows the tap path. The binding is read when the key arrives, so nothing happens
 * after the view is gone.
 */
package app.signup2;

import android.view.KeyEvent;
import android.view.View;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import app.databinding.FormFieldsBinding;

public final class SignUpKeyListener implements View.OnKeyListener {
    public final SignUpFragment fragment;

    public SignUpKeyListener(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Starts false so the key passes on to other handlers unless it is consumed below.
        boolean handled = false;
        // Enter pressed: click the continue button if it is enabled
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            FormFieldsBinding binding = this.fragment.binding;
            View button;
            // A missing or disabled submit button leaves Enter unconsumed; Enter up events are
            // never handled.
            if (binding != null && (button = binding.submitButton) != null && button.isEnabled()) {
                FormFieldsBinding currentBinding = this.fragment.binding;
                if (currentBinding != null) {
                    View continueButton = currentBinding.submitButton;
                    if (continueButton != null) {
                        continueButton.performClick();
                    }
                }
                handled = true;
            }
        }
        return handled;
    }
}
