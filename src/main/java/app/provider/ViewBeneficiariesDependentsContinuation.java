/*
 * Carries a suspended ViewBeneficiariesProvider.dependents call. On resume, invokeSuspend saves
 * the value in result, sets label's sign bit and re-enters dependents with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {79}, m = "dependents")
public final class ViewBeneficiariesDependentsContinuation extends ContinuationImpl {
    public Object result;
    public final ViewBeneficiariesProvider provider;
    public int label;

    public ViewBeneficiariesDependentsContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, Continuation<? super ViewBeneficiariesDependentsContinuation> completion) {
        // super stores the caller's continuation as completion, which is resumed with the value
        // dependents finally returns.
        super((Continuation) completion);
        this.provider = viewBeneficiariesProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, this);
    }
}
