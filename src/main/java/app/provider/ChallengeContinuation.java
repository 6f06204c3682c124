package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for LoginProvider.challenge.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {92}, m = "challenge")
public final class ChallengeContinuation extends c_2 {
    public Object result;
    public final LoginProvider provider;
    public int label;

    public ChallengeContinuation(LoginProvider loginProvider, d_2<? super ChallengeContinuation> completion) {
        super((d_2) completion);
        this.provider = loginProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the single argument and this object as the continuation.
        return this.provider.challenge(null, this);
    }
}
