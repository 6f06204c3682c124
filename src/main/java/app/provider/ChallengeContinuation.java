/*
 * Lets LoginProvider.getChallenge suspend and later resume. The object ties the provider to the
 * caller's completion, and invokeSuspend feeds the resumed value back by calling getChallenge with
 * itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for LoginProvider.getChallenge.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {92}, m = "challenge")
public final class ChallengeContinuation extends ContinuationImpl {
    public Object result;
    public final LoginProvider provider;
    public int label;

    // The caller's continuation goes to ContinuationImpl as completion, which is resumed with
    // whatever getChallenge finally returns.
    public ChallengeContinuation(LoginProvider loginProvider, Continuation<? super ChallengeContinuation> completion) {
        super((Continuation) completion);
        this.provider = loginProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getChallenge(null, this);
    }
}
