/*
 * Backs the security-question challenge for one user name: it keeps the fetched questions, a
 * submit status and the two typed answers, and derives from the answers whether the form can be
 * submitted. getQuestions hands the whole view model to ChallengeJobs, which can reach userName,
 * loginService and these observables from there.
 */
package app.login;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;

import kotlin.text.StringsKt;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import com.zenrador.fismobile.repository.model.challenge.Question;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import service.LoginService;

import java.util.List;

public final class ChallengeViewModel extends BaseViewModel {
    public final String userName;
    public final LoginService loginService;
    /**
     * questions and status come from the base class's createProvider during field initialisation,
     * so they already exist before the constructor checks its arguments.
     */
    public final ParameterizedObservable<List<Question>> questions = this.createProvider();
    public final ParameterizedObservable<Unit> status = this.createProvider();
    /** Runs the answer submit; status reports the answers ready. */
    public final app.forms.ConsumableMutableLiveData<Unit> submitRunner = new app.forms.ConsumableMutableLiveData<>();
    public final ObservableArrayList<Question> currentQuestion = new ObservableArrayList<>();
    public final ObservableField<String> answer1 = new ObservableField<>();
    public final ObservableField<String> answer2 = new ObservableField<>();
    // true only when both answers contain non-blank text
    public final ObservableBoolean answersEmpty = new ObservableBoolean(new Observable[]{answer1, answer2}) {
        @Override
        public boolean get() {
            CharSequence it = answer1.get();
            boolean filled = false;
            // Blank means null, empty or whitespace only, so an answer of three spaces keeps the
            // result false; answer2 is read only when answer1 is filled.
            boolean firstMissing = it != null && !StringsKt.isBlank(it) ? false : true;
            if (!firstMissing) {
                CharSequence charSequence = answer2.get();
                boolean secondMissing = charSequence != null && !StringsKt.isBlank(charSequence) ? false : true;
                if (!secondMissing) {
                    filled = true;
                }
            }
            return filled;
        }
    };

    public ChallengeViewModel(@NotNull String userName, @NotNull LoginService loginService) {
        super();
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userName = userName;
        this.loginService = loginService;
    }

    public final void getQuestions() {
        ChallengeJobs.getQuestions(this);
    }

}
