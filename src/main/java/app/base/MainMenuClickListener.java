/*
 * Click handler for main menu items of the main activity, with the action code fixed at
 * construction choosing the behaviour. Code 0 forwards to the activity's menu action, 1 navigates
 * up, 2 goes to the profile, and any other value opens the language chooser dialog. Each branch
 * works only through the activity and its nav controller, so one class serves several views that
 * differ only by code.
 */
package app.base;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.zenrador.fismobile.activity.ActivityMain;
import app.util.LanguageChoice;
import com.tds.fismobile.R;

import app.config.WindowUtils;
import app.dialog.LanguagesListDialog;
import app.forms.UiExtensionsKt;
import app.profile.coroutines.ProfileViewModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util2.DialogUtils;
public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMain activity;

    public MainMenuClickListener(ActivityMain activityMain, int action) {
        this.action = action;
        this.activity = activityMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ActivityMain activityMain = this.activity;
        switch (action) {
            case 0:
                int menuPosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                activityMain.onMenuActionClick();
                return;
            case 1:
                int backPosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                activityMain.getNavController().navigateUp();
                return;
            case 2:
                int profilePosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                // When tryNavigate reports true for the profile fragment, the back stack is popped
                // to that existing entry. Otherwise the profile graph is opened with options that
                // pop back to home, so home sits directly under the profile.
                if (!activityMain.tryNavigate(R.id.profile2_fragment)) {
                    activityMain.navigateIfNotCurrent(R.id.profile2_graph, null, true, HomeGraphBuilder.INSTANCE);
                    return;
                } else {
                    activityMain.getNavController().popBackStack(R.id.profile2_fragment, false);
                    return;
                }
            default:
                int languagePosition = ActivityMain.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                Window window = activityMain.getWindow();
                Handler handler = UiExtensionsKt.mainHandler;
                if (window != null) {
                    // -1 as an ARGB color int is opaque white; the status bar is recoloured before
                    // the dialog is shown.
                    window.setStatusBarColor(-1);
                    WindowUtils.setLightStatusBar(window, false);
                }
                int dialogCode = LanguagesListDialog.DEFAULT_CODE;
                Pair[] arguments = new Pair[1];
                String title = activityMain.getString(R.string.choose_language);
                ArrayList languages = LanguageChoice.displayNames(activityMain.getSupportedLanguages());
                ProfileViewModel profileViewModel = activityMain.getProfileViewModel();
                boolean languageSelectionEnabled = activityMain.getCanChangeLanguage();
                Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
                LanguagesListDialog dialog = new LanguagesListDialog();
                // The dialog gets its language list, activity, view model and close-button flag
                // through direct field writes; only the title travels in the arguments bundle.
                dialog.values = languages;
                dialog.baseActivity = activityMain;
                dialog.profileViewModel = profileViewModel;
                // The close button is shown only when the activity allows the language to be
                // changed.
                dialog.showCloseButton = languageSelectionEnabled;
                arguments[0] = new Pair<>("title", title);
                dialog.setArguments(DialogUtils.toBundle(arguments));
                activityMain.showFragment(dialog, true);
                return;
        }
    }
}
