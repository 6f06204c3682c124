/*
 * Handles the unable-to-register screen's two buttons, chosen by type: going back, or opening an
 * e-mail composer addressed to support. Going back first checks the static openedFromLanding flag,
 * then the BACK_BUTTON_ACTION argument, to choose between popping to the landing screen, popping
 * to the sign-up screen, or handing the press to the activity's own back handling.
 */
package app.signup2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

public final class UnableToRegisterClickListener implements View.OnClickListener {
    // 0: back navigation, otherwise e-mail support
    public final int type;
    public final UnableToRegisterFragment fragment;

    public UnableToRegisterClickListener(UnableToRegisterFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Held as a plain Fragment because each branch needs only Fragment methods.
        Fragment fragment = this.fragment;
        switch(this.type) {
            case 0: {
                int destination;
                // The static flag wins over any argument: when it is set, the stack goes to the
                // landing screen whatever BACK_BUTTON_ACTION holds.
                if (SignUpFragment.openedFromLanding) {
                    destination = R.id.landing_fragment;
                } else {
                    Bundle arguments = fragment.getArguments();
                    // Null arguments, a missing key or any other value all take the activity path;
                    // only SIGN_UP_FRAGMENT pops to the sign-up screen. The identity comparison
                    // works because enum constants are singletons.
                    if ((arguments != null ? arguments.getSerializable("BACK_BUTTON_ACTION") : null)
                            != UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT) {
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // A fragment with no activity ignores the click.
                            activity.onBackPressed();
                        }
                        return;
                    }
                    destination = R.id.sign_up_fragment;
                }
                UiExtensionsKt.popBackStackTo(destination, fragment, false);
                return;
            }
            default: {
                // SENDTO with a bare mailto URI offers only apps that handle mailto; EXTRA_EMAIL
                // takes the recipients as a string array.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No e-mail app is installed; nothing to open.
                }
                return;
            }
        }
    }
}
