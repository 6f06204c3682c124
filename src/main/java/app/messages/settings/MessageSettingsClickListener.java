/*
 * One listener class serves several buttons of the message settings screen, and the action code
 * set at construction chooses what a click does. Code 1 hands the screen's navigation controller
 * to the onboarding view model. Every other code, 0 included, goes to the add-mobile-number
 * destination through navigateIfNotCurrent.
 */
package app.messages.settings;

import android.view.View;

import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.forms.UiExtensionsKt;

public final class MessageSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 takes the same path as 0.
     */
    public final int action;
    public final MessageSettingsFragment fragment;

    public MessageSettingsClickListener(MessageSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int initialPosition = MessageSettingsFragment.INITIAL_POSITION;
                // The fragment null check runs before any navigation, so a null fragment fails
                // here and not inside the navigation call.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.message_settings_add_mobile_number_fragment);
                return;
            case 1:
                int initialPosition2 = MessageSettingsFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getOnboardingViewModel().onNavigate(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment));
                return;
            default:
                int initialPosition3 = MessageSettingsFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.message_settings_add_mobile_number_fragment);
                return;
        }
    }
}
