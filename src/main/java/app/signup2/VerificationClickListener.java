/*
 * Handles the verification confirmation screen's two actions by type: sending a new verification
 * code after emptying the code field, or restarting the flow through the fragment.
 */
package app.signup2;

import android.view.View;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;

import kotlinx.coroutines.CoroutineScope;

import app.signup.SendVerificationCodeCoroutine;
import app.signup.SignUpViewModel;

import androidx.lifecycle.ViewModelKt;

public final class VerificationClickListener implements View.OnClickListener {
    // 0: resend the verification code, otherwise restart the flow
    public final int type;
    public final SignUpVerificationConfirmationFragment fragment;

    public VerificationClickListener(SignUpVerificationConfirmationFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                // The field is emptied before the new code is requested, so the next code is typed
                // into a blank input.
                fragment.getViewModel().credentialsForm.verificationCodeForm.codeInput.set("");
                SignUpViewModel viewModel = fragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                viewModel.sendVerificationCode();
                return;
            }
            default: {
                // restartFlow covers any type other than 0.
                fragment.restartFlow();
                return;
            }
        }
    }
}
