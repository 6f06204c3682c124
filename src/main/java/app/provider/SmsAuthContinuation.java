/*
 * Resume state for MfaAuthProvider.smsAuth. When a suspension ends, invokeSuspend stores the
 * value, marks label and calls smsAuth again with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {72}, m = "smsAuth")
public final class SmsAuthContinuation extends ContinuationImpl {
    public Object result;
    public final MfaAuthProvider provider;
    public int label;

    public SmsAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super SmsAuthContinuation> completion) {
        super((Continuation) completion);
        this.provider = mfaAuthProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes, so label 1 becomes -2147483647 and its low 31 bits still read
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.provider.smsAuth(null, null, this);
    }
}
