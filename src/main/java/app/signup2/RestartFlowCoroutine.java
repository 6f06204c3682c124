/*
 * Coroutine body that restarts the multi-factor verification flow from the verification screen
 * itself. It stores a result bundle with restartMfaFlow set to true, then pops the stack to the
 * verification destination when tryPopToDestination reports true, or navigates up otherwise.
 * invoke creates a new instance through create and runs invokeSuspend straight away; with no
 * suspension point the whole body finishes in that call.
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

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
import com.tds.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import app.forms.UiExtensionsKt;

import app.util2.DialogUtils;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment$restartFlow$1", f = "SignUpVerificationFragment.kt", l = {}, m = "invokeSuspend")
public final class RestartFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationFragment fragment;

    public RestartFlowCoroutine(SignUpVerificationFragment fragment, Continuation<? super RestartFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before the result or navigation is
        // touched.
        ResultKt.throwOnFailure(result);
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("restartMfaFlow", Boolean.TRUE);
        Bundle bundle = DialogUtils.toBundle(pairs);
        SignUpVerificationFragment fragment = this.fragment;
        // The result is stored first, so it exists before the back stack moves.
        DialogUtils.setMfaResult(bundle, fragment);
        if (UiExtensionsKt.tryPopToDestination(fragment, R.id.sign_up_verification_fragment)) {
            UiExtensionsKt.popBackStackTo(R.id.sign_up_verification_fragment, fragment, true);
        } else {
            UiExtensionsKt.navigateUp(fragment);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps separate runs from sharing state; the scope is cast but
        // its value is not used by create.
        return ((RestartFlowCoroutine) (Object) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies only the fragment; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new RestartFlowCoroutine(this.fragment, ((Continuation) continuation));
    }
}
