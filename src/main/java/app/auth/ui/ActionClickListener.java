/*
 * Handles clicks on a ChallengeFragment's buttons. One listener class serves three buttons, and
 * the action code given at construction picks what a click does. Code 0 submits the challenge
 * through the fragment's ChallengeViewModel in that view model's scope. Code 1 opens the
 * login-problems screen, and any other code opens terms and conditions.
 */
package app.auth.ui;

import android.view.View;

import com.tds.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import app.forms.UiExtensionsKt;

import androidx.lifecycle.ViewModelKt;

import app.login.ChallengeSubmitCoroutine;
import app.login.ChallengeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 have their own cases, so any other value, such as 2 or
     * -1, opens terms and conditions.
     */
    public final int action;
    public final ChallengeFragment fragment;

    public ActionClickListener(ChallengeFragment challengeFragment, int i) {
        this.action = i;
        this.fragment = challengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChallengeFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int defaultFlags = ChallengeFragment.DEFAULT_FLAGS;
                // Fails fast if the listener was built with a null fragment, before the view model
                // is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ChallengeViewModel challengeViewModel = this$0.getChallengeViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(challengeViewModel);
                ChallengeSubmitCoroutine submitCoroutine = new ChallengeSubmitCoroutine(challengeViewModel, null);
                // The coroutine is started in the view model's own scope rather than a view scope,
                // and the launch goes through submitRunner instead of a direct launch call.
                challengeViewModel.submitRunner.launch(scope, submitCoroutine);
                return;
            case 1:
                int defaultFlags2 = ChallengeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.login_problems_fragment);
                return;
            default:
                int defaultFlags3 = ChallengeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.terms_and_conditions_fragment);
                return;
        }
    }
}
