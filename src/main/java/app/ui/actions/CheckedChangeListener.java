/*
 * Sends one switch callback to one of three handlers, chosen by type, each casting target to the
 * class it needs. Type 0 enables or disables the contribution preview's continue button, 1 logs
 * the biometric-login toggle and saves it for the current user, and any other value expands or
 * collapses an account title's caption. A target of the wrong class throws ClassCastException at
 * the cast.
 */
package app.ui.actions;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment;
import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

import app.databinding.DetailsRowsBinding;

import app.analytics.AnalyticsEvents;
import app.analytics.BaseEvent;

import app.forms.AccountsHolder;
import app.forms.UiExtensionsKt;

import app.ui.login.LoginViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the three switch handlers this listener runs
    public final int type;
    /**
     * Must match type: a ContributionPreviewFragment for 0, a ClearBiometricFragment for 1, an
     * AccountTitleView for any other value.
     */
    public final Object target;

    public CheckedChangeListener(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        View view = null;
        switch (this.type) {
            case 0: {
                ContributionPreviewFragment fragment = (ContributionPreviewFragment) this.target;
                DetailsRowsBinding binding = fragment.binding;
                // The binding is null once the fragment's view is gone, and the change is then
                // dropped.
                if (binding != null) {
                    view = binding.continueButton;
                }
                if (view != null) {
                    // The button's enabled state follows the switch, so it is enabled only while
                    // the switch is on.
                    view.setEnabled(isChecked);
                }
                return;
            }
            case 1: {
                ClearBiometricFragment fragment = (ClearBiometricFragment) this.target;
                // The logged value is the text "fingerprint" when switched on and "false" when
                // switched off.
                String setting = isChecked ? "fingerprint" : "false";
                UiExtensionsKt.requireBaseActivityFromFragment(fragment).getAnalytics()
                        .logEvent(AnalyticsEvents.BIOMETRIC_LOGIN_TOGGLED, new BaseEvent(setting, null, 2));
                LoginViewModel viewModel = fragment.getLoginViewModel();
                String userName = (String) viewModel.usernameHolder.getValue();
                // With no user name the setting is not saved, though the event above has already
                // been logged.
                if (userName != null) {
                    Application application = viewModel.getApplication();
                    AccountsHolder.saveBiometricSetting(application, userName, null, isChecked);
                }
                return;
            }
            default: {
                AccountTitleView titleView = (AccountTitleView) this.target;
                // Checked shows the whole caption, since Integer.MAX_VALUE is effectively no
                // limit; unchecked goes back to collapsedMaxLines.
                titleView.binding.caption.setMaxLines(isChecked ? Integer.MAX_VALUE : titleView.collapsedMaxLines);
                return;
            }
        }
    }
}
