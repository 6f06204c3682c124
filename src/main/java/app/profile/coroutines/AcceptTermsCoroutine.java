/*
 * Suspend body that writes the terms answer into the form held by stateHolder, without sending a
 * request.
 */
package app.profile.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Records the user's answer on the terms form that stateHolder holds; once accepted the terms are
 * no longer required.
 */
public final class AcceptTermsCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final TwoFaViewModel viewModel;
    public final boolean accepted;

    public AcceptTermsCoroutine(TwoFaViewModel viewModel, boolean accepted, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.accepted = accepted;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        TermsAcceptanceForm form = viewModel.getStateHolder().getValue();
        // With no form held, the answer is dropped and nothing changes.
        if (form != null) {
            form.isAccepted = accepted;
            // required is always the inverse of accepted: accepting (true) clears it, and
            // declining (false) sets it again.
            form.isRequired = !accepted;
        }
        return Unit.INSTANCE;
    }
}
