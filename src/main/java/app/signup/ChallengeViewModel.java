/*
 * Loads the registration security questions for one user id. Constructing the view model starts
 * the request in the view model's coroutine scope, and observers read the outcome from
 * challengeState through getChallengeLiveData.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import app.forms.LoadableRequest;

import com.zenrador.fismobile.repository.model.challenge.Question;

import java.util.List;

import service.LoginService;

public final class ChallengeViewModel extends ViewModel {

    public final String userId;
    public final LoginService loginService;
    public final LoadableRequest<List<? extends Question>> challengeState =
            new LoadableRequest<>();

    /** The registration security questions, loaded when this view model is made. */
    public final LoadableRequest<List<? extends Question>> getChallengeLiveData() {
        return challengeState;
    }

    public ChallengeViewModel(
            String userId,
            LoginService loginService
    ) {
        this.userId = userId;
        this.loginService = loginService;
        // Loading starts only after both fields are assigned, since the loader receives this view
        // model itself.
        challengeState.loadInScope(
                        ViewModelKt.getViewModelScope(this),
                        new QuestionsLoader(this));
    }
}
