/*
 * Saves the state of a suspended RegistrationProvider.loadEmployers call. invokeSuspend writes the
 * delivered value into result, sets label's sign bit and returns the result of calling
 * loadEmployers with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for RegistrationProvider.loadEmployers.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = {40}, m = "employers")
public final class EmployersContinuation extends ContinuationImpl {
    public Object result;
    public final RegistrationProvider provider;
    public int label;

    public EmployersContinuation(RegistrationProvider registrationProvider, Continuation<? super EmployersContinuation> completion) {
        super((Continuation) completion);
        this.provider = registrationProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The return value goes unchanged to ContinuationImpl, which resumes completion unless the
        // call suspended again.
        return this.provider.loadEmployers(null, this);
    }
}
