/*
 * Coroutine body that restarts the multi-factor verification flow from the confirmation screen. It
 * posts a result bundle with restartMfaFlow set to true, then moves back to the verification
 * destination, popping the stack to it when tryPopToDestination reports true and navigating up
 * otherwise. invoke builds a fresh instance through create and runs it at once. The body has no
 * suspension point, so one call to invokeSuspend does all the work.
 */
package app.signup2;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.tds.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import app.forms.UiExtensionsKt;

import app.util2.DialogUtils;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment$restartFlow$1", f = "SignUpVerificationConfirmationFragment.kt", l = {}, m = "invokeSuspend")
public final class RestartFlowConfirmationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationConfirmationFragment fragment;

    public RestartFlowConfirmationCoroutine(SignUpVerificationConfirmationFragment fragment, Continuation<? super RestartFlowConfirmationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any result is posted or navigation
        // starts.
        ResultKt.throwOnFailure(result);
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("restartMfaFlow", Boolean.TRUE);
        Bundle bundle = DialogUtils.toBundle(pairs);
        SignUpVerificationConfirmationFragment fragment = this.fragment;
        // The restart flag is stored before any navigation, so it is already in place when the
        // back stack changes.
        DialogUtils.setMfaResult(bundle, fragment);
        // Both branches leave this screen: a pop to the verification destination when
        // tryPopToDestination agrees, otherwise one level up.
        if (UiExtensionsKt.tryPopToDestination(fragment, R.id.sign_up_verification_fragment)) {
            UiExtensionsKt.popBackStackTo(R.id.sign_up_verification_fragment, fragment, true);
        } else {
            UiExtensionsKt.navigateUp(fragment);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets a new instance tied to the given continuation, so runs never share state;
        // the scope argument is cast and passed but create ignores it.
        return ((RestartFlowConfirmationCoroutine) (Object) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the fragment carries over to the new instance; the value parameter is unused.
        return (Continuation<Unit>) (Continuation) new RestartFlowConfirmationCoroutine(this.fragment, ((Continuation) continuation));
    }
}
