/*
 * Runs the choice made for one language code held from construction. Switching the locale
 * refreshes the activity. Sending the preference launches a SendLanguagePreferenceCoroutine
 * through profileEvents in the view model's scope. Any index other than 0 or 1 returns Unit
 * without effect.
 */
package app.forms;

import app.base.BaseActivity;
import androidx.lifecycle.ViewModelKt;
import app.profile.coroutines.ProfileViewModel;
import app.profile.coroutines.SendLanguagePreferenceCoroutine;

import kotlinx.coroutines.CoroutineScope;

/**
 * Handles the chosen option: 0 applies the locale, 1 sends the language preference.
 */
public final class LanguageSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BaseActivity<?> activity;

    public LanguageSelectionAction(BaseActivity<?> activity, String language, ProfileViewModel viewModel) {
        super(1);
        this.activity = activity;
        this.language = language;
        this.viewModel = viewModel;
    }

    public final String language;
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        String str = language;
        if (intValue != 0) {
            if (intValue != 1) {
                return kotlin.Unit.INSTANCE;
            }
            // String.valueOf turns a null language into the text "null" rather than failing.
            String lang = String.valueOf(str);

            ProfileViewModel profileViewModel = viewModel;
            profileViewModel.getClass();
            // viewModelScope ties the coroutine to the view model, so it is cancelled when the
            // view model is cleared.
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(profileViewModel);

            SendLanguagePreferenceCoroutine sendPreferenceCoroutine = new SendLanguagePreferenceCoroutine(profileViewModel, lang, null);
            profileViewModel.profileEvents.launch(viewModelScope, sendPreferenceCoroutine);
            return kotlin.Unit.INSTANCE;
        }
        BaseActivity<?> baseActivity = activity;
        Boolean doRefresh = Boolean.TRUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseLanguageActivity");

        // The activity is passed both as the receiver and as the context argument, with doRefresh
        // set to TRUE.
        baseActivity.applyLocale(baseActivity, str, doRefresh);
        return kotlin.Unit.INSTANCE;
    }
}
