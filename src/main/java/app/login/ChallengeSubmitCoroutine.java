/*
 * Suspend body for the challenge submit. It only starts checkAnswers, whose result arrives on
 * status, and returns at once without waiting for it.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Submits the challenge answers: once both are given the server checks them, and status reports
 * the outcome.
 */
public final class ChallengeSubmitCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final ChallengeViewModel viewModel;

    public ChallengeSubmitCoroutine(ChallengeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        // answersEmpty is true only when both answers hold non-blank text.
        if (viewModel.answersEmpty.get()) {
            ChallengeJobs.checkAnswers(viewModel);
        }
        // When the answers are missing nothing is sent, and status gets no new value.
        return Unit.INSTANCE;
    }
}
