/*
 * Reacts to a CompoundButton's checked state for one of two fragments, chosen by classId at
 * construction. For FenlaRioFragment the new state directly enables or disables the primary
 * button. For SignUpFragment the state value is ignored: the change only moves focus and asks the
 * fragment to recompute its button state.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.databinding.ActionItemBinding;
import app.databinding.FormFieldsBinding;

import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two fragments; classId 0 casts f$0 to FenlaRioFragment, any other
 * value to SignUpFragment.
 */
public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int $r8$classId;
    public final Fragment f$0;

    public FragmentCheckedListener(Fragment fragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.$r8$classId) {
            case 0:
                // The cast is checked only here, so pairing classId 0 with anything other than a
                // FenlaRioFragment throws ClassCastException on the first toggle.
                FenlaRioFragment fenlaRioFragment = (FenlaRioFragment) this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fenlaRioFragment, "this$0");
                ActionItemBinding actionItemBinding = fenlaRioFragment.binding;
                // A null binding or a null button turns the change into a no-op rather than an
                // error.
                View button = actionItemBinding != null ? actionItemBinding.primaryButton : null;
                if (button == null) {
                    return;
                }
                // The button follows the box exactly: checking it enables the button, and
                // unchecking it disables the button.
                button.setEnabled(isChecked);
                return;
            default:
                SignUpFragment signUpFragment = (SignUpFragment) this.f$0;
                boolean showingUnableToRegister = SignUpFragment.showingUnableToRegister;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                FormFieldsBinding formFieldsBinding = signUpFragment.binding;
                // Focus is requested before updateButtonState runs. A null binding or focusTarget
                // skips only the focus step; the button update still happens.
                if (formFieldsBinding != null) {
                    View focusTarget = formFieldsBinding.focusTarget;
                    if (focusTarget != null) {
                        focusTarget.requestFocus();
                    }
                }
                signUpFragment.updateButtonState();
                return;
        }
    }
}
