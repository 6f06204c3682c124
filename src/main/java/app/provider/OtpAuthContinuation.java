package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for MfaAuthProvider.otpAuth.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {80}, m = "otpAuth")
public final class OtpAuthContinuation extends c_2 {
    public Object result;
    public final MfaAuthProvider provider;
    public int label;

    public OtpAuthContinuation(MfaAuthProvider mfaAuthProvider, d_2<? super OtpAuthContinuation> completion) {
        super((d_2) completion);
        this.provider = mfaAuthProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // Passes nulls for both arguments, followed by this object.
        return this.provider.otpAuth(null, null, this);
    }
}
