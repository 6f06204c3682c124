/*
 * Resume state for MfaAuthProvider.otpAuth, whose completion is the caller's continuation.
 * invokeSuspend saves the value a suspension produced, marks label and re-enters otpAuth with this
 * continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {80}, m = "otpAuth")
public final class OtpAuthContinuation extends ContinuationImpl {
    public Object result;
    public final MfaAuthProvider provider;
    public int label;

    public OtpAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super OtpAuthContinuation> completion) {
        super((Continuation) completion);
        this.provider = mfaAuthProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so this object is the only non-null argument to
        // otpAuth.
        return this.provider.otpAuth(null, null, this);
    }
}
