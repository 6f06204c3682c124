package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for RegistrationProvider.employers.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = {40}, m = "employers")
public final class EmployersContinuation extends c_2 {
    public Object result;
    public final RegistrationProvider provider;
    public int label;

    public EmployersContinuation(RegistrationProvider registrationProvider, d_2<? super EmployersContinuation> completion) {
        super((d_2) completion);
        this.provider = registrationProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.employers(null, this);
    }
}
