/*
 * Dialog button handler whose action is chosen by the kind given at construction. With 0 it
 * dismisses the dialog and forwards the confirmation to an onboarding or main activity. With 1 it
 * finishes the activity. Any other value treats the target as a FeedbackFragment, clears its input
 * and navigates back. Each branch casts the target without checking, so kind and target must
 * agree.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;
import com.tds.fismobile.R;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.ActionFormBinding;
import app.forms.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                // Other BaseActivity subclasses only get the dismissal.
                if (activity instanceof ActivityOnboarding) {
                    ((ActivityOnboarding) activity).completeOnboarding();
                } else if (activity instanceof ActivityMain) {
                    ((ActivityMain) activity).onDialogConfirmed();
                }
                break;
            }
            case 1: {
                Activity activity1 = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // This branch does not dismiss the dialog; it only finishes the activity.
                activity1.finish();
                break;
            }
            default: {
                FeedbackFragment fragment = (FeedbackFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActionFormBinding binding = fragment.binding;
                TextView inputField;
                if (binding != null) {
                    inputField = binding.inputField;
                } else {
                    inputField = null;
                }
                // The input is cleared only while the view still exists.
                if (inputField != null) {
                    inputField.setText(null);
                }
                NavController navController = NavHostFragment.findNavController(fragment);
                // When tryNavigate to home returns true, the back stack is popped down to home
                // while home itself stays (inclusive is false). Otherwise a single entry is
                // popped.
                if (UiExtensionsKt.requireBaseActivityFromFragment(fragment).tryNavigate(R.id.home_fragment)) {
                    navController.popBackStack(R.id.home_fragment, false);
                } else {
                    navController.popBackStack();
                }
                break;
            }
        }
    }
}
