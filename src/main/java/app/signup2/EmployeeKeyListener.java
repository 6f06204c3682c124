/*
 * Turns an Enter key press in the employee sign-up form into a click on the form's continue
 * button, so submitting from the keyboard runs the same code as a tap. The fragment's binding is
 * read when the key arrives, so nothing happens once the view has been torn down.
 */
package app.signup2;

import android.view.KeyEvent;
import android.view.View;

import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;

import app.databinding.TransferFormBinding;

public final class EmployeeKeyListener implements View.OnKeyListener {
    public final SignUpEmployeeFragment fragment;

    public EmployeeKeyListener(SignUpEmployeeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Returning false leaves the key to other listeners and the view; only an Enter down press
        // that reaches an enabled button is consumed.
        boolean handled = false;
        // Enter pressed: click the continue button if it is enabled
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            TransferFormBinding binding = this.fragment.binding;
            View button;
            // A missing or disabled button leaves the key unconsumed, and the matching Enter up
            // event never clicks.
            if (binding != null && (button = binding.continueButton) != null && button.isEnabled()) {
                TransferFormBinding currentBinding = this.fragment.binding;
                if (currentBinding != null) {
                    View continueButton = currentBinding.continueButton;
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
